/*
 * Static helpers that spawn particle effects at a point: spheres, random bursts and outbursts,
 * single particles, flashes, and jittered lines between two points. Each spawning method branches
 * on world.f_46443_. When that flag is true, it calls world.m_7106_ once per particle with a
 * velocity. Otherwise, it casts to ServerLevel and calls m_8767_, mostly with count 0 and the
 * velocity in the spread arguments. The list and map variants loop over their particle types and
 * call the single-type method. Every random value comes from one shared static Random, and
 * getSphereParticleCords supplies the point layout for particleSphere.
 */
package net.gardalor.spiritborne_core.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class ParticleHandler {

    /**
     * One unseeded Random serves every method, so each call gives a different pattern that cannot
     * be reproduced.
     */
    private static final Random RANDOM = new Random();
    private static final Map<String, Vec3[]> PARTICLE_OUTBURST_CACHE = new HashMap<>();

    /**
     * Each map entry gets its own particleAmount particles, with the value used as that type's
     * velocity divisors.
     */
    public static void particleOutburstMap(Level world, int particleAmount, double x, double y, double z,
            Map<ParticleOptions, Vec3> particleMap, float sizeModifier) {
        for (ParticleOptions particle : particleMap.keySet()) {
            particleOutburst(world, particleAmount, x, y, z, particle, particleMap.get(particle), sizeModifier);
        }
    }

    /**
     * Same as the list overload below, except that sizeModifier comes before the particles here
     * and last there.
     */
    public static void particleSphereList(Level world, int particleAmount, double x, double y, double z,
            float sizeModifier, ParticleOptions... particles) {
        for (ParticleOptions particle : particles) {
            particleSphere(world, particleAmount, x, y, z, particle, sizeModifier);
        }
    }

    public static void particleSphereList(Level world, int particleAmount, double x, double y, double z,
            List<ParticleOptions> particles, float sizeModifier) {
        for (ParticleOptions particle : particles) {
            particleSphere(world, particleAmount, x, y, z, particle, sizeModifier);
        }
    }

    public static void particleSphere(Level world, int particleAmount, double x, double y, double z,
            ParticleOptions particle, float sizeModifier) {
        // Both branches use the same sphere points, whose length equals sizeModifier.
        List<Vec3> sphereCoords = getSphereParticleCords(particleAmount, sizeModifier);

        // On this branch every particle starts at the centre and takes its sphere point as
        // velocity, so the sphere shape forms through motion.
        if (world.f_46443_) {
            for (Vec3 vec : sphereCoords) {
                world.m_7106_(particle, x, y, z, vec.f_82479_, vec.f_82480_, vec.f_82481_);
            }
        } else {
            // Start positions are pushed out by a tenth of the sphere vector, and half of the
            // vector goes in the spread slots with count 0. Example: sizeModifier 2 and point (0,
            // 2, 0) start the particle at y + 0.2 with a vertical component of 1.0.
            ServerLevel serverlevel = (ServerLevel) world;
            for (Vec3 vec : sphereCoords) {
                double dx = vec.f_82479_ * 0.1;
                double dy = vec.f_82480_ * 0.1;
                double dz = vec.f_82481_ * 0.1;
                serverlevel.m_8767_(particle, x + dx, y + dy, z + dz, 0, vec.f_82479_ * 0.5, vec.f_82480_ * 0.5,
                        vec.f_82481_ * 0.5, 0.2);
            }
        }
    }

    /**
     * Shoots particles from one point in uniformly random directions at the given speed.
     */
    public static void particleSphereBurst(Level world, int particleAmount, double x, double y, double z,
            ParticleOptions particle, float speed) {
        if (world.f_46443_) {
            for (int i = 0; i < particleAmount; i++) {
                // phi is uniform in [0, 2π) and cosTheta is uniform in [-1, 1), which spreads
                // directions evenly over the sphere. sinTheta completes a unit vector, so every
                // velocity has length speed. Example: cosTheta 0 and phi 0 give (speed, 0, 0).
                double phi = 2.0 * Math.PI * RANDOM.nextDouble();
                double cosTheta = 2.0 * RANDOM.nextDouble() - 1.0;
                double sinTheta = Math.sqrt(1.0 - cosTheta * cosTheta);
                
                double vx = sinTheta * Math.cos(phi) * speed;
                double vy = cosTheta * speed;
                double vz = sinTheta * Math.sin(phi) * speed;
                
                world.m_7106_(particle, x, y, z, vx, vy, vz);
            }
        } else {
            ServerLevel serverlevel = (ServerLevel) world;
            // Same direction math as the branch above; only the spawn call and its trailing 0.3
            // differ.
            for (int i = 0; i < particleAmount; i++) {
                double phi = 2.0 * Math.PI * RANDOM.nextDouble();
                double cosTheta = 2.0 * RANDOM.nextDouble() - 1.0;
                double sinTheta = Math.sqrt(1.0 - cosTheta * cosTheta);
                
                double vx = sinTheta * Math.cos(phi) * speed;
                double vy = cosTheta * speed;
                double vz = sinTheta * Math.sin(phi) * speed;
                
                // Use count=0 and pass velocity as the double parameters (dx, dy, dz)
                serverlevel.m_8767_(particle, x, y, z, 0, vx, vy, vz, 0.3);
            }
        }
    }

    /**
     * The velocity is passed through unchanged on both branches; the else branch adds 0.1 as the
     * last argument.
     */
    public static void singleParticle(Level world, ParticleOptions particle, double x, double y, double z, double velX,
            double velY,
            double velZ) {
        if (world.f_46443_) {
            world.m_7106_(particle, x, y, z, velX, velY, velZ);
        } else {
            ServerLevel serverlevel = (ServerLevel) world;
            serverlevel.m_8767_(particle, x, y, z, 0, velX, velY, velZ, 0.1);
        }
    }

    /**
     * Every listed type spawns at the same position with the same velocity.
     */
    public static void singleParticleList(Level world, double x, double y, double z, double velX, double velY,
            double velZ, ParticleOptions... particles) {
        for (ParticleOptions particle : particles) {
            singleParticle(world, particle, x, y, z, velX, velY, velZ);
        }
    }

    /**
     * Each component is uniform in [-0.5, 0.5) times sizeModifier, divided by the matching
     * velModifiers field, so a larger divisor means slower motion on that axis. Example:
     * sizeModifier 2 with f_82479_ of 4 bounds velX to [-0.25, 0.25). A zero divisor gives an
     * infinite or NaN component under double arithmetic.
     */
    public static void particleOutburst(Level world, int particleAmount, double x, double y, double z,
            ParticleOptions particle, Vec3 velModifiers, float sizeModifier) {
        if (world.f_46443_) {
            for (int i = 0; i < particleAmount; i++) {
                double velX = (RANDOM.nextDouble() - 0.5) * sizeModifier / velModifiers.f_82479_;
                double velY = (RANDOM.nextDouble() - 0.5) * sizeModifier / velModifiers.f_82480_;
                double velZ = (RANDOM.nextDouble() - 0.5) * sizeModifier / velModifiers.f_82481_;
                world.m_7106_(particle, x, y, z, velX, velY, velZ);
            }
        } else {
            ServerLevel serverlevel = (ServerLevel) world;
            for (int i = 0; i < particleAmount; i++) {
                double velX = (RANDOM.nextDouble() - 0.5) * sizeModifier / velModifiers.f_82479_;
                double velY = (RANDOM.nextDouble() - 0.5) * sizeModifier / velModifiers.f_82480_;
                double velZ = (RANDOM.nextDouble() - 0.5) * sizeModifier / velModifiers.f_82481_;
                serverlevel.m_8767_(particle, x, y, z, 0, velX, velY, velZ, 0.2);
            }
        }
    }

    /**
     * The true branch scatters 10 resting particles inside a cube of side sizeModifier around the
     * point. The else branch asks for count 10 with a spread of half sizeModifier per axis and
     * speed 0.0.
     */
    public static void flashParticle(Level world, double x, double y, double z, int type, float sizeModifier) {
        if (world.f_46443_) {
            for (int i = 0; i < 10; i++) {
                double dx = (RANDOM.nextDouble() - 0.5) * sizeModifier;
                double dy = (RANDOM.nextDouble() - 0.5) * sizeModifier;
                double dz = (RANDOM.nextDouble() - 0.5) * sizeModifier;
                world.m_7106_(ParticleTypes.f_123747_, x + dx, y + dy, z + dz, 0, 0, 0);
            }
        } else {
            ServerLevel serverlevel = (ServerLevel) world;
            serverlevel.m_8767_(ParticleTypes.f_123747_, x, y, z, 10, sizeModifier * 0.5, sizeModifier * 0.5,
                    sizeModifier * 0.5, 0.0);
        }
    }

    /**
     * steps is distance times 3, truncated, and the points are spaced evenly along the segment,
     * each jittered by up to ±0.15 per axis. Example: distance 2 gives 6 steps at t = 0, 1/6 …
     * 5/6, so t never reaches 1 and the end point gets no particle. A distance below 1/3 gives 0
     * steps and nothing spawns.
     */
    public static void chainLightning(Level world, Vec3 start, Vec3 end) {
        Vec3 direction = end.m_82546_(start);
        double distance = direction.m_82553_();
        direction = direction.m_82541_();

        int steps = (int) (distance * 3);
        for (int i = 0; i < steps; i++) {
            double t = (double) i / steps;
            Vec3 pos = start.m_82549_(direction.m_82490_(distance * t));

            double offsetX = (RANDOM.nextDouble() - 0.5) * 0.3;
            double offsetY = (RANDOM.nextDouble() - 0.5) * 0.3;
            double offsetZ = (RANDOM.nextDouble() - 0.5) * 0.3;

            // The else branch requests count 1 with zero spread and zero speed, so each point
            // shows exactly one particle.
            if (world.f_46443_) {
                world.m_7106_(ParticleTypes.f_175830_,
                        pos.f_82479_ + offsetX, pos.f_82480_ + offsetY, pos.f_82481_ + offsetZ,
                        0, 0, 0);
            } else {
                ServerLevel serverlevel = (ServerLevel) world;
                serverlevel.m_8767_(ParticleTypes.f_175830_,
                        pos.f_82479_ + offsetX, pos.f_82480_ + offsetY, pos.f_82481_ + offsetZ,
                        1, 0, 0, 0, 0.0);
            }
        }
    }

    public static void chainLightning(Level world, Vector3f start, Vector3f end) {
        chainLightning(world, new Vec3(start.x, start.y, start.z), new Vec3(end.x, end.y, end.z));
    }

    /**
     * Draws the same random velocities as particleOutburst without spawning anything, returning
     * fresh values on each call.
     */
    public static List<Vec3> getParticleOutburstCords(int particleAmount, Vec3 velModifiers,
            double sizeModifier) {
        List<Vec3> list = new ArrayList<>();
        for (int i = 0; i < particleAmount; i++) {
            double velX = (RANDOM.nextDouble() - 0.5) * sizeModifier / velModifiers.f_82479_;
            double velY = (RANDOM.nextDouble() - 0.5) * sizeModifier / velModifiers.f_82480_;
            double velZ = (RANDOM.nextDouble() - 0.5) * sizeModifier / velModifiers.f_82481_;
            list.add(new Vec3(velX, velY, velZ));
        }
        return list;
    }

    /**
     * Array form of the same computation, with length particleAmount; a negative amount throws
     * NegativeArraySizeException.
     */
    public static Vec3[] getParticleOutburstCordsArray(int particleAmount, Vec3 velModifiers,
            double sizeModifier) {
        Vec3[] array = new Vec3[particleAmount];
        for (int i = 0; i < particleAmount; i++) {
            double velX = (RANDOM.nextDouble() - 0.5) * sizeModifier / velModifiers.f_82479_;
            double velY = (RANDOM.nextDouble() - 0.5) * sizeModifier / velModifiers.f_82480_;
            double velZ = (RANDOM.nextDouble() - 0.5) * sizeModifier / velModifiers.f_82481_;
            array[i] = new Vec3(velX, velY, velZ);
        }
        return array;
    }

    /**
     * Joins the amount, the three velModifiers fields and the size with underscores. Example: 5,
     * (1, 2, 3), 0.5 gives "5_1.0_2.0_3.0_0.5".
     */
    private static String generateCacheKey(int particleAmount, Vec3 velModifiers, float sizeModifier) {
        return particleAmount + "_" + velModifiers.f_82479_ + "_" + velModifiers.f_82480_ + "_" + velModifiers.f_82481_
                + "_" + sizeModifier;
    }

    /**
     * Lays out points on a Fibonacci spiral over a sphere of radius sizeModifier. The loop runs
     * while i is below particleAmount, so an amount of 0 or less returns an empty list.
     */
    public static List<Vec3> getSphereParticleCords(double particleAmount, float sizeModifier) {
        List<Vec3> list = new ArrayList<>();

        // Fibonacci sphere algorithm
        double goldenAngle = Math.PI * (3 - Math.sqrt(5));

        // goldenAngle is π(3 − √5), about 2.4 radians. Stepping theta by it keeps successive
        // points from lining up in longitude.
        for (int i = 0; i < particleAmount; i++) {
            // y runs evenly from 1 down to -1. Example: 5 points give y = 1, 0.5, 0, -0.5, -1. A
            // single point sits at y = 0.
            double y = particleAmount <= 1 ? 0 : 1 - (i / (double) (particleAmount - 1)) * 2;
            // radius is the ring radius at height y, so every point lies on the unit sphere before
            // scaling. Example: y = 0.5 gives radius √0.75 ≈ 0.866.
            double radius = Math.sqrt(1 - y * y);

            double theta = goldenAngle * i;

            double x = Math.cos(theta) * radius;
            double z = Math.sin(theta) * radius;

            // Scaling is applied last, so the spiral math above does not depend on size.
            list.add(new Vec3(x * sizeModifier, y * sizeModifier, z * sizeModifier));
        }

        return list;
    }
}
