package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Typed reads from the app's default SharedPreferences.
 */
public final class PreferenceStore {

    private PreferenceStore() {
    }

    /**
     * The stored value for key, or defaultValue when none is stored.
     */
    public static <T> T get(Context context, Class<T> type, String key, T defaultValue) {
        Object value = PreferenceManager.getDefaultSharedPreferences( context ).getAll( ).get( key );
        return value == null ? defaultValue : type.cast( value );
    }
}
