/*
 * Base for furnace tasks: its constructor builds every Task2 step a subclass may hand back, each
 * pairing a name string from CipherStrings with item ids, a widget, an object id or a location.
 * Subclasses implement resolve, which receives the shared FurnaceController, and getTaskName; the
 * shown subclasses return these fields from buildAction. The id table is static and filled before
 * any constructor runs, and every step field is final, so the steps are built once per instance.
 */
package app.bank.decision;

import gg.normetro.minigames.SquireBlastFurnace;

import net.runelite.api.widgets.WidgetInfo;

public abstract class FurnaceTaskBase {

    /**
     * Protected and final so subclasses return these prebuilt steps directly instead of creating
     * new ones.
     */
    protected final Task2 primaryOreRequirement;
    protected final Task2 adamantiteOreRequirement;
    protected final Task2 bankRequirement;
    protected final Task2 mithrilOreRequirement;
    protected final Task2 coalBagPartialRequirement;
    protected final Task2 equipmentRequirement;
    protected final Task2 gauntletsRequirement;
    protected final Task2 coalBagRequirement;
    protected final Task2 equipMaxCapeRequirement;
    protected final Task2 equipSmithingCapeRequirement;
    protected final Task2 equipGauntletsRequirement;
    protected final Task2 runiteOreRequirement;
    protected final Task2 barDispenserRequirement;
    protected final Task2 goldOreRequirement;
    protected final Task2 maxCapeRequirement;
    protected final Task2 smithingCapeRequirement;
    protected final Task2 coalRequirement;
    protected final Task2 conveyorRequirement;
    protected final Task2 ironOreRequirement;
    protected final Task2 equipGlovesRequirement;
    protected final Task2 depositRequirement;
    protected final Task2 coalBagFullRequirement;
    /**
     * Entries 0, 1, 3, 17, 21 and 23 hold the sizes and positions 2, 0, 1, 5, 3 and 4; the other
     * entries are ids passed to the task constructors.
     */
    private static int[] constants;
    protected final Task2 coalBagAtFurnaceRequirement;
    protected final Task2 glovesRequirement;
    protected final Task2 moveToFurnaceRequirement;
    static {
        initConstants();
    }

    /**
     * Called with the FurnaceController singleton, whose getters give the bank, inventory, varbit,
     * equipment and proximity helpers a subclass can consult to choose a step.
     */
    public abstract Task2 resolve(FurnaceController taskContext);

    /**
     * Each step gets a new id array of its own even when its contents match another step's, so no
     * two tasks share an array instance.
     */
    public FurnaceTaskBase() {
        String decodedString = CipherStrings.decodedString00;
        // Array pattern used below: constants[0] is the length 2 for a two-id array, constants[3]
        // is the length 1 for a single id, and constants[1] and constants[3] are positions 0 and
        // 1.
        final int[] array = new int[constants[0]];
        array[constants[1]] = constants[2];
        array[constants[3]] = constants[4];
        this.coalBagFullRequirement = new ItemInteractTask(decodedString, array);
        String decodedString2 = CipherStrings.decodedString01;
        final int[] array2 = new int[constants[0]];
        array2[constants[1]] = constants[2];
        array2[constants[3]] = constants[4];
        this.coalBagPartialRequirement = new ItemInteractTask(decodedString2, array2);
        String decodedString3 = CipherStrings.decodedString02;
        final int[] array3 = new int[constants[0]];
        array3[constants[1]] = constants[2];
        array3[constants[3]] = constants[4];
        this.coalBagAtFurnaceRequirement = new ItemInteractTask(decodedString3, array3);
        String decodedString4 = CipherStrings.decodedString03;
        final int[] array4 = new int[constants[0]];
        array4[constants[1]] = constants[2];
        array4[constants[3]] = constants[4];
        // Uses the same two ids as the three group requirements above, but as a BankWithdrawTask
        // rather than an ItemInteractTask.
        this.coalBagRequirement = new BankWithdrawTask(decodedString4, array4);
        String decodedString5 = CipherStrings.decodedString04;
        // Six single-id withdraw steps follow, each with its own id taken from entries 5 to 10.
        final int[] array5 = new int[constants[3]];
        array5[constants[1]] = constants[5];
        this.coalRequirement = new BankWithdrawTask(decodedString5, array5);
        String decodedString6 = CipherStrings.decodedString05;
        final int[] array6 = new int[constants[3]];
        array6[constants[1]] = constants[6];
        this.goldOreRequirement = new BankWithdrawTask(decodedString6, array6);
        String decodedString7 = CipherStrings.decodedString06;
        final int[] array7 = new int[constants[3]];
        array7[constants[1]] = constants[7];
        this.ironOreRequirement = new BankWithdrawTask(decodedString7, array7);
        String decodedString8 = CipherStrings.decodedString07;
        final int[] array8 = new int[constants[3]];
        array8[constants[1]] = constants[8];
        this.mithrilOreRequirement = new BankWithdrawTask(decodedString8, array8);
        String decodedString9 = CipherStrings.decodedString08;
        final int[] array9 = new int[constants[3]];
        array9[constants[1]] = constants[9];
        this.adamantiteOreRequirement = new BankWithdrawTask(decodedString9, array9);
        String decodedString10 = CipherStrings.decodedString09;
        final int[] array10 = new int[constants[3]];
        array10[constants[1]] = constants[10];
        this.runiteOreRequirement = new BankWithdrawTask(decodedString10, array10);
        String decodedString11 = CipherStrings.decodedString12;
        final int[] array11 = new int[constants[0]];
        array11[constants[1]] = constants[11];
        array11[constants[3]] = constants[12];
        // This pair and the three pairs after it each use one id set twice, once as an
        // BankWithdrawTask and once as an ItemInteractTask.
        this.glovesRequirement = new BankWithdrawTask(decodedString11, array11);
        String decodedString12 = CipherStrings.decodedString13;
        final int[] array12 = new int[constants[0]];
        array12[constants[1]] = constants[11];
        array12[constants[3]] = constants[12];
        this.equipGlovesRequirement = new ItemInteractTask(decodedString12, array12);
        String decodedString13 = CipherStrings.decodedString14;
        final int[] array13 = new int[constants[3]];
        array13[constants[1]] = constants[13];
        // Gauntlets use a single id, entry 13, where the gloves above use two, entries 11 and 12.
        this.gauntletsRequirement = new BankWithdrawTask(decodedString13, array13);
        String decodedString14 = CipherStrings.decodedString15;
        final int[] array14 = new int[constants[3]];
        array14[constants[1]] = constants[13];
        this.equipGauntletsRequirement = new ItemInteractTask(decodedString14, array14);
        String decodedString15 = CipherStrings.decodedString16;
        final int[] array15 = new int[constants[0]];
        array15[constants[1]] = constants[14];
        array15[constants[3]] = constants[15];
        // The smithing cape uses two ids, entries 14 and 15, and the max cape one, entry 16; each
        // gets a withdraw step and an interact step.
        this.smithingCapeRequirement = new BankWithdrawTask(decodedString15, array15);
        String decodedString16 = CipherStrings.decodedString17;
        final int[] array16 = new int[constants[3]];
        array16[constants[1]] = constants[16];
        this.maxCapeRequirement = new BankWithdrawTask(decodedString16, array16);
        String decodedString17 = CipherStrings.decodedString18;
        final int[] array17 = new int[constants[0]];
        array17[constants[1]] = constants[14];
        array17[constants[3]] = constants[15];
        this.equipSmithingCapeRequirement = new ItemInteractTask(decodedString17, array17);
        String decodedString18 = CipherStrings.decodedString19;
        final int[] array18 = new int[constants[3]];
        array18[constants[1]] = constants[16];
        this.equipMaxCapeRequirement = new ItemInteractTask(decodedString18, array18);
        // Its ids come from BarType.getItemIds() instead of the table, called once per
        // construction.
        this.equipmentRequirement = new ItemInteractTask(CipherStrings.decodedString10, BarType.getItemIds());
        String decodedString19 = CipherStrings.decodedString11;
        // Five-entry array: entries 1, 3, 0, 21 and 23 give positions 0 to 4, filled with the ids
        // in entries 18, 19, 20, 22 and 24.
        final int[] array19 = new int[constants[17]];
        array19[constants[1]] = constants[18];
        array19[constants[3]] = constants[19];
        array19[constants[0]] = constants[20];
        array19[constants[21]] = constants[22];
        array19[constants[23]] = constants[24];
        this.primaryOreRequirement = new ItemInteractTask(decodedString19, array19);
        // Clicks the bank's deposit-inventory widget and carries no item ids.
        this.depositRequirement = new WidgetClickTask(CipherStrings.decodedString20, WidgetInfo.BANK_DEPOSIT_INVENTORY);
        // Each of these three object steps gets one object id, from entries 25, 26 and 27.
        this.conveyorRequirement = new NearestObjectTask(CipherStrings.decodedString21, constants[25]);
        this.bankRequirement = new NearestObjectTask(CipherStrings.decodedString22, constants[26]);
        this.barDispenserRequirement = new NearestObjectTask(CipherStrings.decodedString23, constants[27]);
        // SquireBlastFurnace.furnaceLocation is read when the constructor runs.
        this.moveToFurnaceRequirement = new MoveToTask(CipherStrings.decodedString24, SquireBlastFurnace.furnaceLocation);
    }

    /**
     * Display name of the concrete task; the shown subclasses return an entry from CipherStrings.
     */
    public abstract String getTaskName();

    /**
     * Runs from the static block, so the table is complete before the first constructor reads it.
     */
    private static void initConstants() {
        (constants = new int[28])[0] = "  ".length();
        FurnaceTaskBase.constants[1] = (0x64 ^ 0x2E ^ (0x33 ^ 0x46)) & (77 + 108 - 175 + 133 ^ 5 + 44 - -3 + 124 ^ -" ".length());
        FurnaceTaskBase.constants[2] = -" ".length() & (~0x4000 & 0x6EF3);
        FurnaceTaskBase.constants[3] = " ".length();
        FurnaceTaskBase.constants[4] = -(0xE7 ^ 0xAD) & (~0x2000 & 0x7FE9);
        FurnaceTaskBase.constants[5] = ~0x2E22 & 0x2FE7;
        FurnaceTaskBase.constants[6] = -(~0x48A4 & 0x58A5) & (~0xC41 & 0x1DFD);
        FurnaceTaskBase.constants[7] = -(~0x1229 & 0x3E2D) & (~0x200 & 0x2FBB);
        FurnaceTaskBase.constants[8] = ~0x3A40 & 0x3BFF;
        FurnaceTaskBase.constants[9] = ~0x21C & 0x3DD;
        FurnaceTaskBase.constants[10] = -(~0x122 & 0x1F3B) & (~0 & 0x1FDB);
        FurnaceTaskBase.constants[11] = ~0x38C1 & 0x3EED;
        FurnaceTaskBase.constants[12] = -(0x4C ^ 0xD) & (~0x1220 & 0x7BF7);
        FurnaceTaskBase.constants[13] = -(~0x6004 & 0x6CE5) & (~0x4016 & 0x4FFE);
        FurnaceTaskBase.constants[14] = -(0xA1 ^ 0xB8) & (~0x5020 & 0x767B);
        FurnaceTaskBase.constants[15] = ~0x4810 & 0x6E54;
        FurnaceTaskBase.constants[16] = ~0x409 & 0x37E9;
        FurnaceTaskBase.constants[17] = 160 + 101 - 162 + 66 ^ 56 + 12 - 51 + 143;
        FurnaceTaskBase.constants[18] = 179 + 105 - 82 + 27;
        FurnaceTaskBase.constants[19] = -(~0x6106 & 0x6B8F) & (~0x4400 & 0x7FDF);
        FurnaceTaskBase.constants[20] = ~0x4E08 & 0x7F5D;
        FurnaceTaskBase.constants[21] = "   ".length();
        FurnaceTaskBase.constants[22] = ~0x4E0C & 0x7F5F;
        FurnaceTaskBase.constants[23] = 0xAC ^ 0xC1 ^ (0xCB ^ 0xA2);
        FurnaceTaskBase.constants[24] = -(~0x2B40 & 0x6F41) & (~0x88A & 0x7DDB);
        FurnaceTaskBase.constants[25] = ~0x4073 & 0x63FF;
        FurnaceTaskBase.constants[26] = ~0x16AC & 0x7EFF;
        FurnaceTaskBase.constants[27] = -(~0x6105 & 0x7D67) & (~0x4008 & 0x7FED);
    }
}
