package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.cmgame.billing.api.GameInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

	private AppActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	@After
	public void unpaid() {
		GameInterface.payResult = 2;
	}

	// Sends a purchase and returns the toast shown once the SDK has answered
	private String buy(int index) {
		Billing.sendMessage(activity, index);
		assertEquals(Billing.DEALWITH, Billing.getResult());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Billing.INITIAL, Billing.getResult());
		return ShadowToast.getTextOfLatestToast();
	}

	private String lastLog() {
		java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("GameInterface");
		return logs.get(logs.size() - 1).msg;
	}

	// An unpaid answer shows the failure toast; the item's code and buy-again flag reach the SDK
	@Test
	public void unpaidFails() {
		assertEquals("\u8d2d\u4e70\u9053\u5177\u5931\u8d25\uff01", buy(12));
		assertEquals("doBilling 011 repeated=false", lastLog());
	}

	// A paid answer grants the item natively; a second call while the first is pending is ignored
	@Test
	public void paidSucceedsAndPendingCallIgnored() {
		GameInterface.payResult = 1;
		Billing.sendMessage(activity, 3);
		assertEquals("\u8d2d\u4e70\u9053\u5177\u6210\u529f\uff01", buy(4));
		assertEquals(2, ShadowLog.getLogsForTag("GameInterface").size());
		assertEquals("doBilling 003 repeated=true", lastLog());
	}

	@Test
	public void cancelled() {
		GameInterface.payResult = 3;
		assertEquals("\u53d6\u6d88\u8d2d\u4e70\uff01", buy(1));
	}

	@Test
	public void moreGamesOpensOnRunningActivity() {
		Billing.showMoreGame();
		assertEquals("viewMoreGames " + activity, lastLog());
	}
}
