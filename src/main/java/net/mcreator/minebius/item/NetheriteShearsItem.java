/*
 * Item whose tooltip gains one extra line after the base Item's lines: the string returned by
 * HasamitooltipProcedure.execute.
 */
package net.mcreator.minebius.item;

import java.util.function.Consumer;

import net.mcreator.minebius.procedures.HasamitooltipProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class NetheriteShearsItem extends Item {
	public NetheriteShearsItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> componentConsumer, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, tooltipDisplay, componentConsumer, flag);
		// Component.literal shows the string as is, without translation; the procedure runs again
		// each time the tooltip is built.
		componentConsumer.accept(Component.literal(HasamitooltipProcedure.execute()));
	}
}
