/*
 * Part of the stand-in for the Play Store billing client (see BillingHelper): what the store's
 * purchase reply gives.
 */
package unnamed;

public class PurchaseDetails {
    public final String productId;

    public PurchaseDetails(String productId) {
        this.productId = productId;
    }
}
