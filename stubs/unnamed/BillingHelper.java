/*
 * Stand-in for the Play Store billing client, a service that is not rebuilt here. Its store
 * answers unpaid: it sells nothing and restores no purchase. Only a purchase reply handed to
 * handleActivityResult, the store's part, records a product.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class BillingHelper {
    /** Request code of the store's purchase flow. */
    public static final int PURCHASE_REQUEST_CODE = 32459;
    /** Extra of the store's purchase reply that names the product bought. */
    public static final String EXTRA_PRODUCT_ID = "productId";
    /** The store's response code for "billing unavailable". */
    public static final int BILLING_UNAVAILABLE = 3;

    public interface Listener {
        void onBillingInitialized();

        void onBillingError(int errorCode, Throwable error);

        void onProductPurchased(String productId, PurchaseDetails details);

        void onPurchaseHistoryRestored();
    }

    /** The products this client knows to be owned. */
    public static class ProductCache {
        private final List<String> productIds = new ArrayList<>();

        public List<String> getProductIds() {
            return productIds;
        }
    }

    public final ProductCache productCache = new ProductCache();
    private final Activity activity;
    private Listener listener;

    public BillingHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Reports the client ready, then restores the purchase history, which the unpaid store leaves
     * empty.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
        listener.onBillingInitialized();
        listener.onPurchaseHistoryRestored();
    }

    public void purchase() {
        listener.onBillingError( BILLING_UNAVAILABLE, null );
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if ( requestCode != PURCHASE_REQUEST_CODE ) {
            return false;
        }
        String productId = data == null ? null : data.getStringExtra( EXTRA_PRODUCT_ID );
        if ( resultCode == Activity.RESULT_OK && productId != null ) {
            productCache.getProductIds( ).add( productId );
            PreferenceManager.getDefaultSharedPreferences( activity ).edit( ).putBoolean( "PREF_IN_APP", true ).apply( );
            listener.onProductPurchased( productId, new PurchaseDetails( productId ) );
        }
        return true;
    }

    public boolean isPurchased() {
        return !productCache.getProductIds( ).isEmpty( );
    }
}
