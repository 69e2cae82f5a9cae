/*
 * Mod entry point with two jobs. At construction it attaches every deferred registry and the
 * networking listener to the mod event bus; addNetworkMessage collects payload types into
 * MESSAGES, and registerNetworking later hands each one to the registrar. Separately,
 * queueServerWork lets server code delay an action: it goes into WORK_QUEUE, and tick counts it
 * down at the end of every server tick and runs it when it reaches zero.
 */
package net.mcreator.minebius;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.minebius.init.MinebiusModBlockEntities;
import net.mcreator.minebius.init.MinebiusModBlocks;
import net.mcreator.minebius.init.MinebiusModEntities;
import net.mcreator.minebius.init.MinebiusModItems;
import net.mcreator.minebius.init.MinebiusModMenus;
import net.mcreator.minebius.init.MinebiusModMobEffects;
import net.mcreator.minebius.init.MinebiusModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.util.thread.SidedThreadGroups;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod(MinebiusMod.MODID)
@EventBusSubscriber
public class MinebiusMod {
	public static final String MODID = "minebius";
	/**
	 * Messages are collected during common setup and registered together when the payload
	 * handlers are registered, which comes after it.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new LinkedHashMap<>();
	private static final Queue<ServerWork> WORK_QUEUE = new ConcurrentLinkedQueue<>();

	public MinebiusMod(IEventBus modEventBus) {
		// registerNetworking has to be listening before payload handler registration fires, so it
		// is attached here during construction.
		modEventBus.addListener(MinebiusMod::registerNetworking);
		MinebiusModBlocks.REGISTRY.register(modEventBus);
		MinebiusModBlockEntities.REGISTRY.register(modEventBus);
		MinebiusModItems.REGISTRY.register(modEventBus);
		MinebiusModEntities.REGISTRY.register(modEventBus);
		MinebiusModTabs.REGISTRY.register(modEventBus);
		MinebiusModMobEffects.REGISTRY.register(modEventBus);
		MinebiusModMenus.REGISTRY.register(modEventBus);
	}

	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		// Entries are keyed by payload type, so a second call with the same type replaces the
		// earlier codec and handler but keeps the position of the first insertion.
		MESSAGES.put(id, new NetworkMessage<>(id, reader, handler));
	}

	private static void registerNetworking(RegisterPayloadHandlersEvent event) {
		PayloadRegistrar registrar = event.registrar(MODID);
		// Both directions are registered; each handler checks the flow itself.
		for (NetworkMessage<?> message : MESSAGES.values())
			message.register(registrar);
	}

	/**
	 * Runs the action on the server after the given number of server ticks. Calls made off the
	 * server thread are ignored.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
			WORK_QUEUE.add(new ServerWork(action, tick));
	}

	@SubscribeEvent
	public static void tick(ServerTickEvent.Post event) {
		// Due entries are collected first and run only after they are removed. An action that
		// queues more work then adds to WORK_QUEUE without disturbing this pass, and the new entry
		// starts counting on the next tick.
		List<ServerWork> due = new ArrayList<>();
		// For work queued during a tick before this handler runs, the countdown includes that
		// tick's own Post. A value of 3 goes 2, 1, 0 and runs on the third Post, while 0 and 1
		// both run on the first.
		for (ServerWork work : WORK_QUEUE)
			if (--work.ticksLeft <= 0)
				due.add(work);
		// ServerWork does not override equals, so removeAll matches by identity and removes
		// exactly the collected entries.
		WORK_QUEUE.removeAll(due);
		for (ServerWork work : due)
			work.action.run();
	}

	private record NetworkMessage<T extends CustomPacketPayload>(CustomPacketPayload.Type<T> id, StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		@SuppressWarnings("unchecked")
		void register(PayloadRegistrar registrar) {
			// The cast widens the codec's buffer type to the one playBidirectional expects. It
			// holds for codecs written against FriendlyByteBuf or RegistryFriendlyByteBuf.
			registrar.playBidirectional(id, (StreamCodec<? super RegistryFriendlyByteBuf, T>) reader, handler);
		}
	}

	private static final class ServerWork {
		private final Runnable action;
		private int ticksLeft;

		private ServerWork(Runnable action, int ticksLeft) {
			this.action = action;
			this.ticksLeft = ticksLeft;
		}
	}
}
