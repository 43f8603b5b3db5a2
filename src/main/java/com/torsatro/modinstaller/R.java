package com.torsatro.modinstaller;

public final class R {
    private R() {
    }
}
