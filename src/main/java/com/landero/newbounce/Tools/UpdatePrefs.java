/*
 * Wraps one named libGDX preferences store that holds music, sound and control flags and the
 * highest level reached; every setter flushes at once so the change is written to storage.
 */
package com.landero.newbounce.Tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.landero.newbounce.Bounce;

public class UpdatePrefs {
    public Preferences prefs;

    public UpdatePrefs(){
        prefs = getPrefs();
    }


    public Preferences getPrefs(){
        return Gdx.app.getPreferences("bou_nce_Prefs");
    }

    public void updateMusic(boolean music){
        prefs.putBoolean("music",music);
        prefs.flush();
    }

    public void updateSound(boolean sound){
        prefs.putBoolean("sound",sound);
        prefs.flush();
    }

    public void updateControl(boolean control){
        prefs.putBoolean("control",control);
        prefs.flush();
    }

    /**
     * getBoolean without a default returns false when the key is absent, so all three flags start
     * off.
     */
    public boolean isSoundAllow(){return prefs.getBoolean("sound");}

    public boolean isMusicAllow(){return prefs.getBoolean("music");}

    public boolean isControlAllow(){return prefs.getBoolean("control");}

    public void updateLevel(int level){
        // The stored level only rises; an equal or lower value is ignored, and Bounce.level_now is
        // updated only on a rise.
        if(getLevel() < level) {
            prefs.putInteger("level", level);
            prefs.flush();
            Bounce.level_now = level;
        }
    }

    public int getLevel(){
        if(prefs.contains("level")) {
            return prefs.getInteger("level");
        }
        else {
            // With no stored level, play starts from level 1.
            return 1;
        }
    }
}
