/*
 * Hooks the return of class_1792.method_7882. It records the returned value in VanillaStackCache,
 * then replaces it with the configured limit unless the item's method_7841 is positive.
 */
package cn.lanvovik.stack_size_booster_mod_1785211600.mixin;

import cn.lanvovik.stack_size_booster_mod_1785211600.config.ModConfig;
import cn.lanvovik.stack_size_booster_mod_1785211600.config.VanillaStackCache;

import net.minecraft.class_1792;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 物品基类Mixin：修改物品默认最大叠加数
 */
@Mixin(class_1792.class)
public class ModItemMixin {
    @Inject(method = "method_7882", at = @At("RETURN"), cancellable = true)
    private void onGetMaxStackSize(CallbackInfoReturnable<Integer> cir) {
        class_1792 self = (class_1792) (Object) this;
        // The value is cached before it is replaced, and putIfAbsent keeps only the first value
        // seen per item.
        VanillaStackCache.putIfAbsent(self, cir.getReturnValueI());
        // Items with a positive method_7841 keep their returned value.
        if (self.method_7841() > 0) return;
        cir.setReturnValue(ModConfig.getMaxStackSize());
    }
}
