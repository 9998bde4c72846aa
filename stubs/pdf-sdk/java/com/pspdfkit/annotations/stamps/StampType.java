// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.annotations.stamps;

public class StampType {
    private final String name;

    public StampType(String name) {
        this.name = name;
    }

    public String read() {
        return name;
    }
}
