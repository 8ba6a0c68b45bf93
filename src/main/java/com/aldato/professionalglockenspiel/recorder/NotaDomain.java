// One note of a recording: bar index, natural or sharp, and recordCounter when played.
package com.aldato.professionalglockenspiel.recorder;

import java.io.Serializable;

public class NotaDomain implements Serializable {

    private int mNota;
    private boolean mNormal;
    private int mTime;

    public int getNota() {
        return this.mNota;
    }

    public void setNota(int pNota) {
        this.mNota = pNota;
    }

    public boolean isNormal() {
        return this.mNormal;
    }

    public void setNormal(boolean pNormal) {
        this.mNormal = pNormal;
    }

    public int getTime() {
        return this.mTime;
    }

    public void setTime(int pTime) {
        this.mTime = pTime;
    }
}
