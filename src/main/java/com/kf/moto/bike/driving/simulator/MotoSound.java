package com.kf.moto.bike.driving.simulator;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * One bike's sound: loaded from a raw resource, played once by startsound and stopped and freed by
 * stopsound.
 */
public class MotoSound {
    MediaPlayer player;
    public MotoSound(Context context, int rawId){
        player=MediaPlayer.create(context,rawId);
    }
    public void startsound(){
        player.start();
    }
    public void stopsound(){
        player.stop();
        player.release();
    }
}
