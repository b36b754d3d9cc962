/*
 * Hooks the return of class_1799.method_7914 and replaces the result with the configured limit.
 * Stacks where method_7960 is true, or whose item has a positive method_7841, are left alone.
 */
package cn.lanvovik.stack_size_booster_mod_1785211600.mixin;

import cn.lanvovik.stack_size_booster_mod_1785211600.config.ModConfig;

import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 物品堆叠Mixin：动态设置最大叠加数
 */
@Mixin(class_1799.class)
public class ModItemStackMixin {
    @Inject(method = "method_7914", at = @At("RETURN"), cancellable = true)
    private void onGetMaxStackSize(CallbackInfoReturnable<Integer> cir) {
        class_1799 self = (class_1799) (Object) this;
        // These early returns keep the value the method had already computed.
        if (self.method_7960()) return;
        if (self.method_7909().method_7841() > 0) return;
        cir.setReturnValue(ModConfig.getMaxStackSize());
    }
}
