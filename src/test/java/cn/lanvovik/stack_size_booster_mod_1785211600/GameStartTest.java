/*
 * Boot-level checks of the mod in a started game. One test reflects over six game classes for
 * methods that Mixin marked as merged, collects the names of the mixins that wove them, and
 * requires exactly the seven expected. The other runs the entry point with --datagen while
 * capturing standard output, then checks the single summary line it prints.
 */
package cn.lanvovik.stack_size_booster_mod_1785211600;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.class_1263;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3244;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

class GameStartTest {
    @Test
    void gameBootsWithAllSevenMixinsApplied() {
        Main.startGame();
        Set<String> applied = new HashSet<>();
        for (Class<?> target : List.of(class_1263.class, class_1792.class, class_1799.class, class_3244.class, class_465.class, class_332.class)) {
            for (Method method : target.getDeclaredMethods()) {
                MixinMerged merged = method.getAnnotation(MixinMerged.class);
                // merged.mixin() is a fully qualified class name, so keeping the text after the
                // last dot turns a.b.ModItemMixin into ModItemMixin. The set keeps one entry for a
                // mixin that merged several methods.
                if (merged != null) applied.add(merged.mixin().substring(merged.mixin().lastIndexOf('.') + 1));
            }
        }
        assertEquals(Set.of("ModContainerMixin", "ModItemMixin", "ModItemStackMixin", "ModItemStackSaveMixin",
                "ModServerGamePacketListenerMixin", "ModContainerScreenMixin", "ModGuiGraphicsMixin"), applied);
    }

    @Test
    void dataGenerationMakesOneEmptyPack() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            Main.main(new String[] {"--datagen"});
        } finally {
            // Output is restored in finally, so a datagen failure does not leave later tests
            // printing into the buffer.
            System.setOut(out);
        }
        // trim drops the line separator that follows the printed summary.
        assertEquals("Data generation: 1 pack(s), 0 file(s) generated []", printed.toString().trim());
    }
}
