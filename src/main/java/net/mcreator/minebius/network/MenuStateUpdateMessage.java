/*
 * Keeps one named value of an open menu's state in step between client and server, in either
 * direction. The codec writes elementType, name, a state tag and the value, and the reader
 * rebuilds the value as a String, Boolean or Double from that tag. On receipt the value goes into
 * the player's current menu state map on the main thread, and a client also tells its open screen.
 */
package net.mcreator.minebius.network;

import net.mcreator.minebius.MinebiusMod;
import net.mcreator.minebius.init.MinebiusModMenus;
import net.mcreator.minebius.init.MinebiusModScreens;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Carries one named element state of an open menu to the other side. The state is a string, a
 * boolean or a number, written after an int type tag (0 string, 1 boolean, 2 number).
 */
@EventBusSubscriber
public record MenuStateUpdateMessage(int elementType, String name, Object elementState) implements CustomPacketPayload {
	public static final Type<MenuStateUpdateMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("minebius", "menustate_update"));
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuStateUpdateMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MenuStateUpdateMessage message) -> {
		buffer.writeInt(message.elementType);
		buffer.writeUtf(message.name);
		if (message.elementState instanceof String string) {
			buffer.writeInt(0);
			buffer.writeUtf(string);
		} else if (message.elementState instanceof Boolean bool) {
			buffer.writeInt(1);
			buffer.writeBoolean(bool);
		} else {
			buffer.writeInt(2);
			buffer.writeDouble(((Number) message.elementState).doubleValue());
		}
	}, (RegistryFriendlyByteBuf buffer) -> {
		int elementType = buffer.readInt();
		String name = buffer.readUtf();
		int stateType = buffer.readInt();
		// Tag 0 reads a string and tag 1 a boolean; any other tag reads a double.
		Object elementState = stateType == 0 ? buffer.readUtf() : stateType == 1 ? (Object) buffer.readBoolean() : (Object) buffer.readDouble();
		return new MenuStateUpdateMessage(elementType, name, elementState);
	});

	@Override
	public Type<MenuStateUpdateMessage> type() {
		return TYPE;
	}

	public static void handleMenuState(final MenuStateUpdateMessage message, final IPayloadContext context) {
		context.enqueueWork(() -> {
			if (context.player().containerMenu instanceof MinebiusModMenus.MenuAccessor menu) {
				// The key joins type and name, so type 2 and name "speed" give "2:speed". The same
				// name under another type is a separate entry, and a repeat overwrites the old
				// value.
				menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
				// The flow check runs first, so the client-only Minecraft.getInstance() is never
				// reached on the server.
				if (context.flow() == PacketFlow.CLIENTBOUND && Minecraft.getInstance().screen instanceof MinebiusModScreens.ScreenAccessor accessor)
					accessor.updateMenuState(message.elementType, message.name, message.elementState);
			}
		});
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MinebiusMod.addNetworkMessage(MenuStateUpdateMessage.TYPE, MenuStateUpdateMessage.STREAM_CODEC, MenuStateUpdateMessage::handleMenuState);
	}
}
