package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import yc.game.DigCrystal.R;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	// The launcher starts as the game's package, keeps itself for the native side and sets up billing
	@Test
	public void startsAndInitialisesBilling() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		assertEquals("yc.game.DigCrystal", activity.getPackageName());
		assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
		assertSame(activity, AppActivity.hostActivity);
		assertEquals("initializeApp " + activity, ShadowLog.getLogsForTag("GameInterface").get(0).msg);
	}
}
