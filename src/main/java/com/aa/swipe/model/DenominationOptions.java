/*
 * Holds the DenominationData list given at construction; the getter returns that same list object,
 * not a copy.
 */
package com.aa.swipe.model;

import java.util.List;

public class DenominationOptions extends BaseModel {

    public List<DenominationData> denominations;

    public DenominationOptions(List<DenominationData> denominations) {
        this.denominations = denominations;
    }

    public List<DenominationData> getDenominations() {
        return denominations;
    }
}
