/*
 * Sets up the mod at game start: it loads the JSON settings into static fields, makes poisonous
 * potatoes compostable, and gives every villager a level loads a goal that throws them at disliked
 * players. The config is read first because the goal and the projectile read PotatoAggroConfig's
 * static fields directly while they run. The compost chance becomes one of the game's fixed
 * compost tiers, applied as a default item component.
 */
package rallabex.usefulpoisonouspotatoes;

import rallabex.usefulpoisonouspotatoes.entity.goal.VillagerPotatoAttackGoal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.item.v1.DefaultItemComponentEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.Compostable;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProvider;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProviders;

public class UsefulPoisonousPotatoes implements ModInitializer {

    public static final String MOD_ID = "usefulpoisonouspotatoes";

    @Override
    public void onInitialize() {
        PotatoAggroConfig.loadConfig();
        // 0.65 is above 0.55 and at most 0.75, so the item lands in the COMPOSTABLE_MEDIUM tier.
        addCompostable(Items.POISONOUS_POTATO, 0.65f);
        // Every villager that a level loads gets the throwing goal.
        ServerEntityEvents.ENTITY_LOAD.register((entity, level) -> {
            if (entity instanceof Villager villager) {
                villager.goalSelector.addGoal(1, new VillagerPotatoAttackGoal(villager));
            }
        });
    }

    /**
     * Only five tiers exist, so the chance is bucketed by upper bounds; anything above 0.90,
     * including values over 1, falls into the always-add-one tier.
     */
    private static void addCompostable(ItemLike itemConvertible, float chance) {
        ResourceKey<ContextIntProvider> providerKey;

        if (chance <= 0.35f) {
            providerKey = ContextIntProviders.COMPOSTABLE_LOW;
        } else if (chance <= 0.55f) {
            providerKey = ContextIntProviders.COMPOSTABLE_LOW_MEDIUM;
        } else if (chance <= 0.75f) {
            providerKey = ContextIntProviders.COMPOSTABLE_MEDIUM;
        } else if (chance <= 0.90f) {
            providerKey = ContextIntProviders.COMPOSTABLE_MEDIUM_HIGH;
        } else {
            providerKey = ContextIntProviders.COMPOSTABLE_ALWAYS_ADD_ONE;
        }

        Item item = itemConvertible.asItem();

        // The change is only registered here and takes effect when default components are built,
        // setting COMPOSTABLE on the item.
        DefaultItemComponentEvents.MODIFY.register(context ->
                context.modify(item, (b) -> {
                    b.set(DataComponents.COMPOSTABLE, new Compostable(providerKey));
                }));
    }

    public static class PotatoAggroConfig {
        /**
         * Mutable settings read at run time by the villager goal and the potato projectile; these
         * defaults are what a fresh config file records.
         */
        public static boolean ENABLED = true;
        public static int POISON_DURATION_TICKS = 100;

        private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
        private static final File CONFIG_FILE = FabricLoader.getInstance().getConfigDir()
                .resolve("usefulpoisonouspotatoes.json")
                .toFile();

        private static class ConfigData {
            boolean enabled = true;
            int poisonDurationTicks = 100;
        }

        public static void loadConfig() {
            if (CONFIG_FILE.exists()) {
                try (FileReader reader = new FileReader(CONFIG_FILE)) {
                    ConfigData data = GSON.fromJson(reader, ConfigData.class);
                    // Gson returns null for an empty file, and then the current values stay.
                    if (data != null) {
                        ENABLED = data.enabled;
                        POISON_DURATION_TICKS = data.poisonDurationTicks;
                    }
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
            } else {
                // With no file yet, the defaults are written so there is one to edit.
                saveConfig();
            }
        }

        /**
         * Writes the current static values rather than the defaults, so calling this after
         * changing them persists the change; a failed write is only logged.
         */
        public static void saveConfig() {
            ConfigData data = new ConfigData();
            data.enabled = ENABLED;
            data.poisonDurationTicks = POISON_DURATION_TICKS;

            try (FileWriter writer = new FileWriter(CONFIG_FILE)) {
                GSON.toJson(data, writer);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
