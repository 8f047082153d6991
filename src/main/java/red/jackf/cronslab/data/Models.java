/*
 * Generates the cronslab's block models and blockstate definition. Two texture mappings, unpowered
 * and powered, are each fed through three templates (bottom slab, top slab and a double-height
 * column), giving six models. The blockstate then dispatches on the powered flag and the slab
 * type. The six selects cover both POWERED values against all three slab types, so each
 * combination maps to exactly one of those models.
 */
package red.jackf.cronslab.data;

import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.ModelProvider;
import net.minecraft.client.data.models.blockstates.MultiVariantGenerator;
import net.minecraft.client.data.models.blockstates.PropertyDispatch;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.client.data.models.model.TextureSlot;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.SlabType;

import red.jackf.cronslab.Cronslab;
import red.jackf.cronslab.world.CronslabBlock;

public class Models extends ModelProvider {
    public Models(PackOutput output) {
        super(output, Cronslab.MODID);
    }

    @Override
    protected void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels) {
        CronslabBlock block = Cronslab.CRONSLAB_BLOCK.get();

        // TOP and BOTTOM reuse the end texture. The slab templates read the top, bottom and side
        // slots, while the column template reads end and side, so one mapping serves all three
        // templates.
        var unpowered = new TextureMapping();
        unpowered.put(TextureSlot.END, TextureMapping.getBlockTexture(block, "_end"));
        unpowered.put(TextureSlot.SIDE, TextureMapping.getBlockTexture(block, "_side"));
        unpowered.put(TextureSlot.TOP, TextureMapping.getBlockTexture(block, "_end"));
        unpowered.put(TextureSlot.BOTTOM, TextureMapping.getBlockTexture(block, "_end"));

        // This mirrors the unpowered mapping slot for slot, with the _powered texture variants.
        var powered = new TextureMapping();
        powered.put(TextureSlot.END, TextureMapping.getBlockTexture(block, "_end_powered"));
        powered.put(TextureSlot.SIDE, TextureMapping.getBlockTexture(block, "_side_powered"));
        powered.put(TextureSlot.TOP, TextureMapping.getBlockTexture(block, "_end_powered"));
        powered.put(TextureSlot.BOTTOM, TextureMapping.getBlockTexture(block, "_end_powered"));


        var bottomUnpowered = BlockModelGenerators.plainVariant(ModelTemplates.SLAB_BOTTOM.create(block, unpowered, blockModels.modelOutput));
        var topUnpowered = BlockModelGenerators.plainVariant(ModelTemplates.SLAB_TOP.create(block, unpowered, blockModels.modelOutput));
        // The _double suffix keeps the full-block model apart from the bottom slab, which takes
        // the block's plain model name.
        var fullBlockUnpowered = BlockModelGenerators.plainVariant(ModelTemplates.CUBE_COLUMN.createWithSuffix(block, "_double", unpowered, blockModels.modelOutput));

        // These three powered models use the same templates as the unpowered ones, built from the
        // powered mapping.
        var bottomPowered = BlockModelGenerators.plainVariant(ModelTemplates.SLAB_BOTTOM.createWithSuffix(block, "_powered", powered, blockModels.modelOutput));
        var topPowered = BlockModelGenerators.plainVariant(ModelTemplates.SLAB_TOP.createWithSuffix(block, "_powered", powered, blockModels.modelOutput));
        var fullBlockPowered = BlockModelGenerators.plainVariant(ModelTemplates.CUBE_COLUMN.createWithSuffix(block, "_double_powered", powered, blockModels.modelOutput));

        // The dispatch keys are POWERED and then SLAB_TYPE, so each select lists its values in
        // that order. For example, select(true, SlabType.TOP, ...) is the powered top slab.
        blockModels.blockStateOutput.accept(MultiVariantGenerator.dispatch(block)
                .with(PropertyDispatch.initial(BlockStateProperties.POWERED, BlockStateProperties.SLAB_TYPE)
                .select(false, SlabType.BOTTOM, bottomUnpowered)
                .select(false, SlabType.TOP, topUnpowered)
                .select(false, SlabType.DOUBLE, fullBlockUnpowered)
                .select(true, SlabType.BOTTOM, bottomPowered)
                .select(true, SlabType.TOP, topPowered)
                .select(true, SlabType.DOUBLE, fullBlockPowered)));
    }
}
