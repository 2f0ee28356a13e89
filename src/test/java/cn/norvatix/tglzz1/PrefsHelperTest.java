/*
 * Checks PrefsHelper against the test application's preferences. It covers the purchase flag, the
 * two trial counters with their default of 2, their independence from each other, and that a
 * non-numeric counter makes the getter throw.
 */
package cn.norvatix.tglzz1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsHelperTest {
	private final PrefsHelper prefs = new PrefsHelper(RuntimeEnvironment.getApplication());

	@Test
	public void purchaseFlagIsFalseUntilBought() {
		assertFalse(prefs.ifBuyedGame());
		// A fresh PrefsHelper reads the flag back, so BuyedGame must store it rather than only
		// hold it in the object.
		prefs.BuyedGame(true);
		assertTrue(new PrefsHelper(RuntimeEnvironment.getApplication()).ifBuyedGame());
	}

	@Test
	public void trialCountersStartAtTwoAndKeepTheirOwnValues() {
		assertEquals(2, prefs.getCurrentPlayTryCountHasNet());
		assertEquals(2, prefs.getCurrentPlayTryCountNoHasNet());
		prefs.setCurrentPlayTryCountHasNet("5");
		assertEquals(5, prefs.getCurrentPlayTryCountHasNet());
		assertEquals(2, prefs.getCurrentPlayTryCountNoHasNet());
		prefs.setCurrentPlayTryCountNoHasNet("0");
		assertEquals(0, prefs.getCurrentPlayTryCountNoHasNet());
		assertEquals(5, prefs.getCurrentPlayTryCountHasNet());
	}

	@Test
	public void nonNumericTrialCountMakesTheGetterThrow() {
		// Counters are set as strings and parsed on read, so bad text fails only at the getter.
		prefs.setCurrentPlayTryCountHasNet("many");
		try {
			prefs.getCurrentPlayTryCountHasNet();
			fail("expected NumberFormatException");
		} catch (NumberFormatException expected) {
		}
	}
}
