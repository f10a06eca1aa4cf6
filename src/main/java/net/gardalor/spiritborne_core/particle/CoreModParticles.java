/*
 * Registers one particle type, blastwave, whose options are read through BlastwaveParticleOptions'
 * DESERIALIZER and CODEC.
 */
package net.gardalor.spiritborne_core.particle;

import com.mojang.serialization.Codec;

import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CoreModParticles {
    public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "spiritborne_core");

    /**
     * The anonymous subclass exists to override m_7652_ so it returns
     * BlastwaveParticleOptions.CODEC. The false flag goes to the ParticleType constructor as
     * given.
     */
    public static final RegistryObject<ParticleType<BlastwaveParticleOptions>> BLASTWAVE = PARTICLES.register("blastwave", 
            () -> new ParticleType<BlastwaveParticleOptions>(false, BlastwaveParticleOptions.DESERIALIZER) {
                @Override
                public Codec<BlastwaveParticleOptions> m_7652_() {
                    return BlastwaveParticleOptions.CODEC;
                }
            });
}
