/*
 * Client-side sender that packs a container id, slot index and amount into a fresh buffer and
 * sends it on the StackSplitPacket.ID channel.
 */
package cn.lanvovik.stack_size_booster_mod_1785211600.client.network;

import cn.lanvovik.stack_size_booster_mod_1785211600.network.StackSplitPacket;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_2540;

/**
 * 客户端发送拆分叠加物品请求
 */
@Environment(EnvType.CLIENT)
public class ClientStackSplitPacket {
    public static void send(int containerId, int slotIndex, int amount) {
        class_2540 buf = PacketByteBufs.create();
        // Only the low eight bits of containerId are written, so the receiver must read a byte,
        // then two ints, in this order.
        buf.writeByte(containerId);
        buf.writeInt(slotIndex);
        buf.writeInt(amount);
        ClientPlayNetworking.send(StackSplitPacket.ID, buf);
    }
}
