/*
 * Starts in-app purchases through the GameInterface billing API and reports successful ones to
 * native code. The static sms_value lets only one purchase run at a time: sendMessage proceeds
 * only when it is INITIAL, then sets it to DEALWITH, and the payment callback sets it back to
 * INITIAL for every result code.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

public class Billing {

	public static final byte DEALWITH = 50;
	public static final byte FAIL = -1;
	public static final byte INITIAL = 0;
	public static final byte SUCCEED = 100;

	// Billing codes, looked up by item index
	public static String[] billingIndex = { "", "001",
			"002",
			"003",
			"006",
			"005",
			"004",
			"007",
			"008",
			"009",
			"",
			"010",
			"011",
			"012"
	};

	/**
	 * Current purchase state, shared by all callers through getResult and setResult.
	 */
	public static byte sms_value = 0;

	// Whether each item may be bought again; the last two may not
	public static boolean[] buyAgian = { true, true, true, true, true, true,
			true, true, true, true, true, true, false, false };

	public static byte getResult() {
		return sms_value;
	}

	public static void setResult(byte value) {
		sms_value = value;
	}

	public static void initBilling(Activity act) {
		GameInterface.initializeApp(act);
	}

	// Starts a purchase unless one is already in progress
	public static void sendMessage(final Activity context, final int index) {
		// While a purchase is pending the state is DEALWITH, so further calls do nothing until the
		// callback runs.
		if (sms_value == INITIAL) {
			sms_value = DEALWITH;

			// Both arrays hold 14 entries, so index must be 0 to 13.
			GameInterface.doBilling(context, true, buyAgian[index],
					billingIndex[index], null,
					new GameInterface.IPayCallback() {
						@Override
						public void onResult(int resultCode, String billingIndex,
								Object obj) {
							// 1: success, 2: failure, otherwise cancelled
							String result = "";
							switch (resultCode) {
							case 1:
								result = "\u8d2d\u4e70\u9053\u5177\u6210\u529f\uff01";
								// Native code learns of the purchased index before the guard
								// reopens.
								callBillingSuccess(index);
								setResult(INITIAL);
								break;
							case 2:
								result = "\u8d2d\u4e70\u9053\u5177\u5931\u8d25\uff01";
								setResult(INITIAL);
								break;
							default:
								result = "\u53d6\u6d88\u8d2d\u4e70\uff01";
								setResult(INITIAL);
								break;
							}

							Toast.makeText(context, result, Toast.LENGTH_SHORT)
									.show();
						}
					});
		}
	}

	public static void showMoreGame() {
		GameInterface.viewMoreGames(AppActivity.hostActivity);
	}

	/**
	 * Implemented in the native library.
	 */
	public static native void callBillingSuccess(int index);
}
