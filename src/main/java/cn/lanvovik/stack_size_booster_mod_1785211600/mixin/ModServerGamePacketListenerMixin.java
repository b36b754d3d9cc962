/*
 * Replaces each int constant 64 in class_3244.method_12070 with ModConfig.getMaxStackSize(). The
 * limit is read each time a replaced constant is evaluated, so checks against 64 in that method
 * follow the current setting.
 */
package cn.lanvovik.stack_size_booster_mod_1785211600.mixin;

import cn.lanvovik.stack_size_booster_mod_1785211600.config.ModConfig;

import net.minecraft.class_3244;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

/**
 * 服务端数据包监听Mixin：放宽创造模式物品栏数量上限
 */
@Mixin(class_3244.class)
public class ModServerGamePacketListenerMixin {
    @ModifyConstant(method = "method_12070", constant = @Constant(intValue = 64))
    private int modifyCreativeSlotMaxCount(int original) {
        return ModConfig.getMaxStackSize();
    }
}
