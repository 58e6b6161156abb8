/*
 * Serializable print payload that joins an order number with a Patch page range and a Spec of
 * per-part PrintBeans. Nothing is given a default, so getPatch and getSpec return null until their
 * setters are called.
 */
package com.dalmelia.firstpage.modules.print.domain;

import java.io.Serializable;

public class PrintData implements Serializable {

    private String Number;
    private Patch Patch;
    private Spec Spec;

    public String getNumber() {
        return Number;
    }

    public Patch getPatch() {
        return Patch;
    }

    public Spec getSpec() {
        return Spec;
    }

    public void setNumber(String number) {
        Number = number;
    }

    public void setPatch(Patch patch) {
        Patch = patch;
    }

    public void setSpec(Spec spec) {
        Spec = spec;
    }
}
