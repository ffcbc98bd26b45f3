// Stand-in for the ad library: no ad network is reached. The ad is a plain coloured box that shows once
// LoadAd is called; LoadAd raises <event>_receivead, or <event>_failedtoreceivead while the ad is paused,
// and a tap on the box raises <event>_adscreendismissed (the ad's own screen is never opened).
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	public boolean paused;

	public void Initialize(BA ba, String eventName, String publisherId) {
		View box = new View(ba.context);
		box.setBackgroundColor(Color.rgb(255, 193, 7));
		box.setVisibility(View.INVISIBLE);
		box.setOnClickListener(v -> raise("_adscreendismissed"));
		setObject(box);
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public void LoadAd() {
		if (paused) {
			raise("_failedtoreceivead", "Ad paused");
			return;
		}
		view.setVisibility(View.VISIBLE);
		raise("_receivead");
	}

	private void raise(String event, Object... params) {
		BA.handler.post(() -> ba.raiseEvent(view, eventName + event, params));
	}

	public void Pause() {
		paused = true;
	}

	public void Resume() {
		paused = false;
	}
}
