/*
 * Overwrites the default method_5444 of class_1263 so it returns ModConfig.getMaxStackSize().
 * Implementors that override the method keep their own body.
 */
package cn.lanvovik.stack_size_booster_mod_1785211600.mixin;

import cn.lanvovik.stack_size_booster_mod_1785211600.config.ModConfig;

import net.minecraft.class_1263;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

/**
 * 接口级Mixin：重写物品容器最大叠加逻辑
 */
@Mixin(class_1263.class)
public interface ModContainerMixin {
    @Overwrite
    default int method_5444() {
        return ModConfig.getMaxStackSize();
    }
}
