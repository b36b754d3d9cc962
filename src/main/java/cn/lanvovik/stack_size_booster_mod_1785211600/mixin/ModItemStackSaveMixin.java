/*
 * Extends class_1799 saving and loading. On save, a count above 127 is also written as LargeCount,
 * with Count set to 127. On load from a tag, a positive LargeCount replaces the count.
 */
package cn.lanvovik.stack_size_booster_mod_1785211600.mixin;

import cn.lanvovik.stack_size_booster_mod_1785211600.config.ModConfig;

import net.minecraft.class_1799;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 物品堆叠存档Mixin：支持超大数量持久化
 */
@Mixin(class_1799.class)
public class ModItemStackSaveMixin {
    @Shadow private int field_8031;

    @Inject(method = "method_7953", at = @At("RETURN"))
    private void onSave(class_2487 tag, CallbackInfoReturnable<class_2487> cir) {
        // For example, a count of 500 saves LargeCount=500 with Count=127, while a count of 64
        // adds nothing.
        if (this.field_8031 > Byte.MAX_VALUE) {
            class_2487 result = cir.getReturnValue();
            result.method_10569("LargeCount", this.field_8031);
            result.method_10567("Count", Byte.MAX_VALUE);
        }
    }

    @Inject(method = "<init>(Lnet/minecraft/class_2487;)V", at = @At("RETURN"))
    private void onLoad(class_2487 tag, CallbackInfo ci) {
        // If the check fails, the count the constructor set stays. A positive value is capped at
        // DEFAULT_MAX_STACK_SIZE, not the current setting, so 150,000,000 loads as 99,900,000.
        // Zero or negative values are ignored.
        if (tag.method_10573("LargeCount", 3)) {
            int largeCount = tag.method_10550("LargeCount");
            if (largeCount > 0) {
                this.field_8031 = Math.min(largeCount, ModConfig.DEFAULT_MAX_STACK_SIZE);
            }
        }
    }
}
