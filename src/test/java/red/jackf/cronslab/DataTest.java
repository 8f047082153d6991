/*
 * Runs the data generators through runData and checks the text lines they print. It expects six
 * block state variants, each with its own model, and powered variants pointing at powered models.
 * It also checks six models whose textures exist as resources, with _powered on exactly the
 * powered ones, and the loot, recipe and pickaxe tag lines.
 */
package red.jackf.cronslab;

import java.util.regex.*;

import org.junit.jupiter.api.*;

import static org.junit.jupiter.api.Assertions.*;
import static red.jackf.cronslab.example.CronslabExample.*;

class DataTest {
    @Test
    void generatesVariantsModelsLootRecipeAndTag() {
        var generated = runData();
        var variants = generated.stream().filter(line -> line.startsWith("blockstate cronslab:cronslab ")).toList();
        assertEquals(6, variants.size());
        // Six distinct models for six variants: three slab types times two powered values.
        assertEquals(6, variants.stream().map(line -> line.split(" -> ")[1]).distinct().count());
        for (var variant : variants) {
            // A variant's model id contains "powered" exactly when the variant has powered=true.
            assertEquals(variant.contains("powered=true"), variant.split(" -> ")[1].contains("powered"), variant);
        }

        var models = generated.stream().filter(line -> line.startsWith("model ")).toList();
        assertEquals(6, models.size());
        for (var model : models) {
            var textures = Pattern.compile("cronslab:block/(cronslab_\\w+)").matcher(model.split(": ", 2)[1]);
            while (textures.find()) {
                // split(":")[1] gives the model id's path, so a powered model uses only _powered
                // textures and an unpowered one none.
                assertEquals(model.split(":")[1].contains("powered"), textures.group(1).endsWith("_powered"), model);
                assertNotNull(getClass().getResource("/assets/cronslab/textures/block/" + textures.group(1) + ".png"), textures.group(1));
            }
        }

        // A double slab drops two cronslabs, one per half.
        assertTrue(generated.contains("loot cronslab:blocks/cronslab: drops 1 cronslab:cronslab, 2 when type=double"));
        assertTrue(generated.stream().anyMatch(line -> line.startsWith("recipe cronslab:cronslab: redstone") && line.contains("result 1 cronslab:cronslab")));
        assertTrue(generated.contains("tag minecraft:mineable/pickaxe: [cronslab:cronslab]"));
    }
}
