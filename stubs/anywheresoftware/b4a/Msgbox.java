// Replacement for the B4A runtime (not the maker's code): modal dialogs. The waiting code dispatches
// the main queue's messages itself until the dialog is answered or dismissed.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

public class Msgbox {
	public static boolean isDismissing;
	private static Dialog current;

	/** Closes the modal dialog that is waiting, if any (its wait then ends with no answer). */
	public static void dismiss(boolean closing) {
		if (current != null) {
			isDismissing = true;
			current.dismiss();
		}
	}

	/** Shows the dialog and waits on the main thread until it is dismissed. */
	public static void showAndWait(Dialog dialog) {
		boolean[] closed = {false};
		dialog.setOnDismissListener(d -> closed[0] = true);
		current = dialog;
		dialog.show();
		try {
			dispatchMessages(() -> closed[0], true);
		} finally {
			current = null;
		}
	}

	/** Dispatches the main queue's messages until done; unless blocking, stops when none is due. */
	public static void dispatchMessages(BooleanSupplier done, boolean block) {
		MessageQueue queue = Looper.myQueue();
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (!done.getAsBoolean() && (block || !queue.isIdle())) {
				Message msg = (Message) next.invoke(queue);
				msg.getTarget().dispatchMessage(msg);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
