package app.alarm

import android.content.SharedPreferences

public class PlayTypePrefs(private val sp: SharedPreferences) {
    
    /**
     * Returns either `play_all` or `play_one` or `play_duration`
     */
    @org.jetbrains.annotations.NotNull()
    public final fun getPlayType(): String {
        // When no play type is stored, play_all is returned.
        return sp.getString("play_type_key", null) ?: "play_all"
    }
    
    /**
     * Returns true if saved value is `play_one` otherwise false.
     */
    public final fun isPlayOne(): Boolean {
        return getPlayType() == "play_one"
    }
    
    /**
     * Sets play all mode
     */
    public final fun setPlayAll() {
        // Play all and play one are also saved as the mode to restore; duration mode never is.
        sp.edit().putString("previously_selected_key", "play_all").putString("play_type_key", "play_all").apply()
    }
    
    /**
     * Sets play duration mode
     */
    public final fun setPlayDuration() {
        // Leaves previously_selected_key unchanged, so restoreLastSelected can return to it.
        sp.edit().putString("play_type_key", "play_duration").apply()
    }
    
    /**
     * Sets play one mode
     */
    public final fun setPlayOne() {
        sp.edit().putString("previously_selected_key", "play_one").putString("play_type_key", "play_one").apply()
    }
    
    /**
     * Restore the previous mode represented as `play_all` or `play_one`.
     */
    public final fun restoreLastSelected() {
        // Falls back to play_all when nothing was saved; any other unknown value throws.
        val string = sp.getString("previously_selected_key", "play_all")!!
        if (string == "play_all") {
            setPlayAll()
        } else {
            if (string != "play_one") {
                throw IllegalStateException("$string key not found")
            }
            setPlayOne()
        }
    }
    
    // A stored duration mode is replaced by the previously selected mode.
    init {
        if (sp.getString("play_type_key", null) == "play_duration") {
            val string = sp.getString("previously_selected_key", "play_all")
            if (string == "play_all") {
                setPlayAll()
            } else if (string == "play_one") {
                setPlayOne()
            }
        }
    }
    
    public companion object
}
