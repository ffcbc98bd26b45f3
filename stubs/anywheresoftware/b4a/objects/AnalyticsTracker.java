// Stand-in for the analytics library: no analytics service is reached and nothing is sent.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class AnalyticsTracker {
	public void Initialize(BA ba) {
	}

	public void SendScreenView(String screenName) {
	}
}
