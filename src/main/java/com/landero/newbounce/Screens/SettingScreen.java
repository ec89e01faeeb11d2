/*
 * Shows three check boxes for the music, sound and controller preferences, each preset from the
 * stored value, and a return button. The preferences are written only when the return button is
 * released, and then the screen goes back to the menu. PlayScreen reads these values to choose
 * whether music plays, whether sounds play and whether horizontal impulses apply.
 */
package com.landero.newbounce.Screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.landero.newbounce.Bounce;
import com.landero.newbounce.MyAssets.Assets;

public class SettingScreen extends Screens{
    public SettingScreen(final Bounce game){
        super(game);
        // The skin styles "music", "song" and "controller" give each box its own look; the label
        // text is empty.
        final CheckBox checkBox= new CheckBox("", Assets.skin, "music");
        final CheckBox checkBox1= new CheckBox("", Assets.skin, "song");
        final CheckBox checkBox2= new CheckBox("", Assets.skin, "controller");

        checkBox.setChecked(game.updatePrefs.isMusicAllow());
         checkBox1.setChecked(game.updatePrefs.isSoundAllow());
        checkBox2.setChecked(game.updatePrefs.isControlAllow());

        Image returnButton = new Image(new Texture("images/return.png"));
        returnButton.setSize(SIZE_UP, SIZE_UP);
        returnButton.addListener(new InputListener() {

             @Override
             public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                 returnButton.setSize(SIZE_DOWN, SIZE_DOWN);
                 return true;
             }

             // All three values are saved together here; this is the only place on this screen
             // that writes them.
             @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button){
                     returnButton.setSize(SIZE_UP, SIZE_UP);
                     game.updatePrefs.updateMusic(checkBox.isChecked());
                     game.updatePrefs.updateSound(checkBox1.isChecked());
                     game.updatePrefs.updateControl(checkBox2.isChecked());
                     // The stage is disposed first; the MenuScreen constructor then creates its
                     // own stage and takes over input.
                     dispose();
                     myGame.setScreen(new MenuScreen(myGame ));
                 }


        });

       table.add(new Label("Settings",Assets.skin,"stitle")).center();
       // The three boxes share one row of the centre table at 48 by 48 each, spread out by
       // expandX.
       table1.add(checkBox).expandX().size(48,48);
       table1.add(checkBox1).expandX().size(48,48);
       table1.add(checkBox2).expandX().size(48,48);
       table2.add(returnButton).expandX().size(returnButton.getWidth(),returnButton.getHeight());
    }
}
