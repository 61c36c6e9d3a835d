/*
 * Holds the RootsData list given at construction and returns that same list object.
 */
package com.aa.swipe.model;

import java.util.List;

public class RootsOptions extends BaseModel {

    public List<RootsData> roots;

    public RootsOptions(List<RootsData> roots) {
        this.roots = roots;
    }

    public List<RootsData> getRoots() {
        return roots;
    }
}
