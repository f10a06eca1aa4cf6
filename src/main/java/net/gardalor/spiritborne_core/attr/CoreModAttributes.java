/*
 * Registers two ranged attributes under the spiritborne_core namespace through a deferred
 * register. register() must attach that register to the mod event bus before either RegistryObject
 * can resolve.
 */
package net.gardalor.spiritborne_core.attr;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "spiritborne_core", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CoreModAttributes {

    public static final DeferredRegister<Attribute> ATTRIBUTES =
            DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "spiritborne_core");

    /**
     * Defaults to 1.0 on a 0.0 to 2.0 range. 1.0 is the neutral value; values below it give a miss
     * chance and values above it give a damage-boost chance in CustomAttributesEvent.
     */
    public static final RegistryObject<Attribute> MELEE_ACCURACY = ATTRIBUTES.register("melee_accuracy",
            () -> new RangedAttribute("attribute.spiritborne_core.melee_accuracy", 1.0, 0.0, 2.0).m_22084_
                    (true));

    // Attribute for all damage reduction
    public static final RegistryObject<Attribute> ALL_DAMAGE_REDUCTION = ATTRIBUTES.register("all_damage_reduction",
            () -> new RangedAttribute("attribute.spiritborne_core.all_damage_reduction", 0.0, 0.0, 1.0)
                    .m_22084_(true));

    public static void register() {
        ATTRIBUTES.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
