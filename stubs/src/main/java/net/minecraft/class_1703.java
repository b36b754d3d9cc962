// Stand-in for Minecraft's ScreenHandler: the slots of an open screen, 18 px apart, 9 a row.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1703 {
    public final int field_7763;
    public final List<class_1735> field_7761 = new ArrayList<>();

    /** A chest's handler: its 27 slots, then the player's 36. */
    public class_1703(int syncId, class_1263 chest, class_1263 playerInventory) {
        field_7763 = syncId;
        for (class_1263 inventory : new class_1263[] {chest, playerInventory}) {
            for (int index = 0; index < inventory.size(); index++) {
                int slot = field_7761.size();
                // A plain grid from 0,0. Minecraft's chest layout is offset.
                class_1735 added = new class_1735(inventory, index, slot % 9 * 18, slot / 9 * 18);
                added.field_7874 = slot;
                field_7761.add(added);
            }
        }
    }
}
