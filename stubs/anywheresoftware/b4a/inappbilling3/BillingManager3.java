// Stand-in for the in-app billing library: no store is reached and the licence key is not used.
// Billing is supported, nothing is owned and every payment request completes unpaid; only a test's
// own call to ownProduct gives it an owned product.
package anywheresoftware.b4a.inappbilling3;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class BillingManager3 {
	private static final LinkedHashMap<String, Prchase> owned = new LinkedHashMap<>();
	private BA ba;
	private String eventName;

	public static class Prchase {
		private final String productId;

		Prchase(String productId) {
			this.productId = productId;
		}

		public String getProductId() {
			return productId;
		}

		/** 0: purchased. */
		public int getPurchaseState() {
			return 0;
		}

		@Override
		public String toString() {
			return productId;
		}
	}

	/** For tests only. */
	public static void ownProduct(String productId) {
		owned.put(productId, new Prchase(productId));
	}

	public void Initialize(BA ba, String eventName, String publicKey) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		raise("_billingsupported", true, "Billing stand-in");
	}

	public void setDebugLogging(boolean debug) {
	}

	/**
	 * Always false here; the real library reports whether the store supports subscriptions.
	 */
	public boolean getSubscriptionsSupported() {
		return false;
	}

	public void GetOwnedProducts(BA ba) {
		Map products = new Map();
		products.Initialize();
		for (Prchase p : owned.values())
			products.Put(p.getProductId(), p);
		raise("_ownedproducts", true, products);
	}

	public void RequestPayment(BA ba, String productId, String productType, String developerPayload) {
		raise("_purchasecompleted", false, null);
	}

	private void raise(String event, Object... params) {
		BA.handler.post(() -> ba.raiseEvent2(this, true, eventName + event, false, params));
	}
}
