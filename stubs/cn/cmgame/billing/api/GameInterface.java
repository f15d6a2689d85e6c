package cn.cmgame.billing.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the carrier billing SDK, which can't be had here. It logs each call and answers
 * every purchase as unpaid, later on the main looper, as a payment dialog would.
 */
public class GameInterface {

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	// The answer to each purchase: 1 paid, 2 failure, 3 cancelled. Only tests change it.
	public static int payResult = 2;

	public static void initializeApp(Activity activity) {
		Log.i("GameInterface", "initializeApp " + activity);
	}

	public static void doBilling(Context context, boolean useSms, final boolean isRepeated,
			final String billingIndex, String cpParam, final IPayCallback callback) {
		Log.i("GameInterface", "doBilling " + billingIndex + " repeated=" + isRepeated);
		final int result = payResult;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onResult(result, billingIndex, null);
			}
		});
	}

	public static void viewMoreGames(Context context) {
		Log.i("GameInterface", "viewMoreGames " + context);
	}
}
