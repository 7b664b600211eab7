/*
 * Turns sapling drops from class_2397 blocks into tree seeds by overriding the inherited getDrops
 * hook. replaceAll edits the list in place. A stack whose item is a class_1747, and whose block
 * maps to a SaplingType other than NONE, becomes a new stack of that type's seed with the same
 * count; for example, 2 saplings become 2 seeds. All other stacks are kept as they are.
 */
package gardenix.knots_and_rings.mixin;

import gardenix.knots_and_rings.feature.SaplingType;

import java.util.List;

import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2397;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_2397.class)
public abstract class LeavesMixin extends BlockBehaviorMixin {
  @Override
  protected List<class_1799> knots_and_rings$getDrops(
    List<class_1799> original,
    class_2680 state,
    class_3218 level
  ) {
    original.replaceAll(itemStack -> {
      if (itemStack.method_7909() instanceof class_1747 sapling) {
        var type = SaplingType.ofSapling(sapling.method_7711());

        if (type != SaplingType.NONE) {
          var stack = type.seed().method_8389().method_7854();
          stack.method_7939(itemStack.method_7947());
          return stack;
        }

        return itemStack;
      }

      return itemStack;
    });

    return original;
  }
}
