// Stands in for Minecraft's dedicated server: it starts the mods, then runs a small level.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.file.Files;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.item.v1.DefaultItemComponentEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Main {
    public static void main(String[] args) throws Exception {
        Files.createDirectories(FabricLoader.getInstance().getConfigDir());
        // Unlike Minecraft's server, which Fabric Loader launches and feeds mods, this reads
        // fabric.mod.json from the classpath itself and, in listed order, builds each main
        // entrypoint through its public no-argument constructor and calls onInitialize.
        Reader modJson = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"));
        for (JsonElement entrypoint : JsonParser.parseReader(modJson).getAsJsonObject()
                .getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        // MODIFY listeners run once, after every initializer, each given a context that hands the
        // consumer a Builder over the item's own component map.
        DefaultItemComponentEvents.MODIFY.listeners().forEach(listener -> listener.modify((item, builderConsumer) ->
                builderConsumer.accept(new DefaultItemComponentEvents.Builder(item.components()))));
        System.out.println("poisonous_potato " + Items.POISONOUS_POTATO.components().get(DataComponents.COMPOSTABLE));

        // The server's own flags are not read; exactly four arguments give reputation, distance
        // along x, game mode and tick count, and any other count uses -200, 8, survival and 100.
        String[] settings = args.length == 4 ? args : new String[] {"-200", "8", "survival", "100"};
        Level level = new Level();
        Villager villager = new Villager(level);
        Player player = new Player(level, settings[2]);
        villager.setPlayerReputation(player, Integer.parseInt(settings[0]));
        player.setPos(Double.parseDouble(settings[1]), 0, 0);
        // The villager is added first, so ENTITY_LOAD listeners see it before the player exists in
        // the level.
        level.addFreshEntity(villager);
        level.addFreshEntity(player);
        for (int tick = Integer.parseInt(settings[3]); tick > 0; tick--) {
            level.tick();
        }
        System.out.printf("villager %.2f blocks from the player, holding %s%n", Math.sqrt(villager.distanceToSqr(player)),
                villager.getMainHandItem().item().id());
        System.out.println("player health " + player.getHealth() + ", effects " + player.getActiveEffects());
    }
}
