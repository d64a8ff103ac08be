package org.telegram.ui.tools.b;

/**
 * One tab of TabLayoutHelper's list: its id and the string resource of its title.
 */
public class TabEntry {
    private int id;
    private int titleRes;

    public TabEntry(int id, int titleRes) {
        this.id = id;
        this.titleRes = titleRes;
    }

    public int getId() {
        return id;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
