/*
 * Holds one purchase. SdkManager.requestOrder sends its uid, productId and amount, with amount as
 * decimal text; orderId is not part of that request.
 */
package cn.draritro.commonsdk.entry;

/**
 * 充值信息
 */
public class CommonSdkChargeInfo {

	private String uid;
	private String productId;
	private String orderId;
	private int amount;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

}
