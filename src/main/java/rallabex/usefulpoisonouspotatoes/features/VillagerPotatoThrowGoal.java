/*
 * Makes a villager throw potato items at a nearby player whose gossip score is very low.
 * method_6264 picks the nearest living, non-spectator player within 16.0 with a total score of
 * -200 or lower and stores it in target, which the other methods share. method_6269 puts the item
 * in hand and sets the cooldown. method_6268 faces the target and throws once the cooldown reaches
 * zero and method_6057 passes. method_6270 clears target and the hand.
 */
package rallabex.usefulpoisonouspotatoes.features;

import java.util.EnumSet;

import net.minecraft.class_1268;
import net.minecraft.class_1352;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1686;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3417;

public class VillagerPotatoThrowGoal extends class_1352 {
    private final class_1646 villager;
    private class_1657 target;
    private int attackCooldown = 0;

    public VillagerPotatoThrowGoal(class_1646 villager) {
        this.villager = villager;
        this.method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    public boolean method_6264() {
        class_1657 nearestPlayer = this.villager.method_37908().method_18460(this.villager, 16.0);
        if (nearestPlayer != null && nearestPlayer.method_5805() && !nearestPlayer.method_7325()) {
            // The predicate accepts every gossip type, so the score is the total across all of
            // them; a score of exactly -200 still qualifies.
            int reputation = this.villager.method_21651().method_19073(nearestPlayer.method_5667(), 
                gossipType -> true);
            
            if (reputation <= -200) {
                this.target = nearestPlayer;
                return true;
            }
        }
        return false;
    }

    public boolean method_6266() {
        return this.target != null 
            && this.target.method_5805() 
            && !this.target.method_7325()
            && this.villager.method_5858(this.target) <= 256.0;
    }

    public void method_6269() {
        this.villager.method_6122(class_1268.field_5808, 
            new class_1799(class_1802.field_8635));
        // method_6268 counts this down before its throw check, so the first throw comes on the
        // 20th tick call at the earliest.
        this.attackCooldown = 20;
    }

    public void method_6270() {
        this.target = null;
        this.villager.method_6122(class_1268.field_5808, class_1799.field_8037);
    }

    public void method_6268() {
        this.villager.method_5988().method_6226(this.target, 30.0f, 30.0f);
        this.villager.method_5942().method_6340();
        
        if (this.attackCooldown > 0) {
            this.attackCooldown--;
        }
        
        // If the check fails at zero, the cooldown stays at zero, so the throw fires on the first
        // later call where method_6057 passes.
        if (this.attackCooldown == 0 && this.villager.method_6057(this.target)) {
            this.throwPotato();
            this.attackCooldown = 30;
        }
    }

    private void throwPotato() {
        class_1686 potato = new class_1686(this.villager.method_37908(), this.villager);
        potato.method_16940(new class_1799(class_1802.field_8635));
        
        // Aim below the target's eyes and lift the throw with distance to form an arc
        double targetY = this.target.method_23320() - 1.1;
        double dx = this.target.method_23317() - this.villager.method_23317();
        double dy = targetY - potato.method_23318();
        double dz = this.target.method_23321() - this.villager.method_23321();
        // At 10 blocks of horizontal distance this adds 2.0 to the vertical component.
        double horizontalOffset = Math.sqrt(dx * dx + dz * dz) * 0.2;
        
        potato.method_7485(dx, dy + horizontalOffset, dz, 1.6f, 12.0f);
        this.villager.method_5783(class_3417.field_15067, 1.0f, 
            0.4f / (this.villager.method_59922().method_43057() * 0.4f + 0.8f));
        this.villager.method_37908().method_8649(potato);
    }
}
