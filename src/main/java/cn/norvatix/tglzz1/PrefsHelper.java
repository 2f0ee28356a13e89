/*
 * Persists a purchased flag and two trial-play counters in the application's default shared
 * preferences, each counter under its own key. Each getter reads the preferences fresh, and each
 * setter writes one key and commits before returning, so a later read sees the new value.
 */
package cn.norvatix.tglzz1;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsHelper implements SharedPreferences.OnSharedPreferenceChangeListener {
	public static final String PREF_GAME_FREE = "PREF_GAME_FREE";
	public static final String PREF_TRY_PLAY_COUNT_HAS_NET = "PREF_TRY_COUNT_HAS_NET";
	public static final String PREF_TRY_PLAY_COUNT_NO_HAS_NET = "PREF_TRY_COUNT_NO_HAS_NET";
	protected Context mm = null;
	public PrefsHelper(Context context) {
		this.mm = context;
	}

	protected SharedPreferences getSharedPreferences() {
		// The application context is used, so the same default preferences file is reached
		// whichever context was passed in.
		Context appContext = mm.getApplicationContext();
		return PreferenceManager.getDefaultSharedPreferences(appContext);
	}
	
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		
	}
	
	public void BuyedGame(boolean flag){
		SharedPreferences.Editor editor = getSharedPreferences().edit();
		editor.putBoolean(PREF_GAME_FREE, flag);
		editor.commit();
	}
	public boolean ifBuyedGame(){
		SharedPreferences sp = getSharedPreferences();
		// Reads false until BuyedGame has stored a value.
		return sp.getBoolean(PREF_GAME_FREE, false);
	}
	
	public int getCurrentPlayTryCountHasNet(){
		SharedPreferences sp = getSharedPreferences();
		// Counters are stored as strings, and an unset key reads as 2. Integer.valueOf throws
		// NumberFormatException if the stored string is not an int.
		return Integer.valueOf(sp.getString(PREF_TRY_PLAY_COUNT_HAS_NET, "2"));		
	}
	public int getCurrentPlayTryCountNoHasNet(){
		SharedPreferences sp = getSharedPreferences();
		return Integer.valueOf(sp.getString(PREF_TRY_PLAY_COUNT_NO_HAS_NET, "2"));		
	}
	
	/**
	 * The setters accept any string, but only one that parses as an int can be read back by the
	 * getters.
	 */
	public void setCurrentPlayTryCountHasNet(String s){
		SharedPreferences.Editor editor = getSharedPreferences().edit();
		editor.putString(PREF_TRY_PLAY_COUNT_HAS_NET, s);
		editor.commit();
	}
	public void setCurrentPlayTryCountNoHasNet(String s){
		SharedPreferences.Editor editor = getSharedPreferences().edit();
		editor.putString(PREF_TRY_PLAY_COUNT_NO_HAS_NET, s);
		editor.commit();
	}
}
