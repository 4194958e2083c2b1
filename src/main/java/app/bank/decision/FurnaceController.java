/*
 * Updates shared furnace state once per call of run: it reads proximity, inventory, varbit,
 * equipment and bank state and pushes the results into the injected helpers, which the getters
 * expose to task code. As a @Singleton, one instance and its helpers are shared wherever it is
 * injected. run finishes by snapshotting the inventory counter and caching varbit baselines, the
 * two helpers reset clears.
 */
package app.bank.decision;

import gg.normetro.minigames.SquireBlastFurnaceConfig;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;

@Singleton
public class FurnaceController
{
	/**
	 * Filled once by the static block; its 22 entries mix ids passed to the helpers, array lengths
	 * and positions, and 1/0 values used as flags.
	 */
	private static int[] constants;
	/**
	 * Set by field injection, so these fields stay null if the class is built with new instead of
	 * by the injector.
	 */
	@Inject
	private SquireBlastFurnaceConfig config;
	@Inject
	private BarVarbitCounter varbitCounter;
	@Inject
	private BankItemChecker bankChecker;
	@Inject
	private InventorySlotTracker coalBag;
	@Inject
	private FurnaceProximityChecker proximityChecker;
	@Inject
	private InventoryItemCounter inventoryCounter;
	@Inject
	private EquipmentChecker equipmentChecker;

	static {
		initConstants();
	}

	public EquipmentChecker getEquipmentChecker() {
		return this.equipmentChecker;
	}

	public InventoryItemCounter getInventoryCounter() {
		return this.inventoryCounter;
	}

	public SquireBlastFurnaceConfig getConfig() {
		return this.config;
	}

	public InventorySlotTracker getCoalBag() {
		return this.coalBag;
	}

	public BarVarbitCounter getVarbitCounter() {
		return this.varbitCounter;
	}

	public FurnaceProximityChecker getProximityChecker() {
		return this.proximityChecker;
	}

	public BankItemChecker getBankChecker() {
		return this.bankChecker;
	}

	/**
	 * Clears the varbit counter's cache and resets the inventory counter, which are the two
	 * objects run refreshes at its end.
	 */
	public void reset() {
		this.varbitCounter.clearCache();
		this.inventoryCounter.reset();
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	private static boolean isZero(final int i) {
		return i == 0;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	/**
	 * Runs from the static block before any instance exists; entry 5 holds 1 and entry 7 holds 0,
	 * used both as boolean flags and as array positions.
	 */
	private static void initConstants() {
		(FurnaceController.constants = new int[22])[0] = -(~0x3C & 0x767F) & (~0x800 & 0x7FFE);
		FurnaceController.constants[1] = ~0x3E47 & 0x3FFF;
		FurnaceController.constants[2] = -(~0x7348 & 0x7B49) & (~0x1040 & 0x19FF);
		FurnaceController.constants[3] = ~0xA3C & 0xBFD;
		FurnaceController.constants[4] = ~0x2614 & 0x27D7;
		FurnaceController.constants[5] = " ".length();
		FurnaceController.constants[6] = 22 + 37 - -1 + 130 ^ 84 + 27 - 34 + 110;
		FurnaceController.constants[7] = (0xB ^ 0x4E) & ~(0xE9 ^ 0xAC);
		FurnaceController.constants[8] = -"   ".length() & (~0x1208 & 0x1B3F);
		FurnaceController.constants[9] = ~0x128C & 0x1BBD;
		FurnaceController.constants[10] = "  ".length();
		FurnaceController.constants[11] = ~0x1040 & 0x1977;
		FurnaceController.constants[12] = "   ".length();
		FurnaceController.constants[13] = ~0x24C6 & 0x2DFF;
		FurnaceController.constants[14] = 187 + 60 - 216 + 165 ^ 169 + 171 - 307 + 159;
		FurnaceController.constants[15] = -(132 + 80 - 137 + 118) & (~0x6604 & 0x6FFF);
		FurnaceController.constants[16] = -(~0x94E & 0x59FF) & (~0x804 & 0x7EF7);
		FurnaceController.constants[17] = -(~0x2504 & 0x7DAF) & (~0x10 & 0x7EFE);
		FurnaceController.constants[18] = -(~0x1385 & 0x5F9F) & (~0 & 0x7FF9);
		FurnaceController.constants[19] = 108 + 69 - 110 + 69 ^ 12 + 142 - 74 + 92;
		FurnaceController.constants[20] = 0x18 ^ 0x3;
		FurnaceController.constants[21] = -(~0xA8A & 0x7ABB) & (~0x602 & 0x77F7);
	}

	public void run() {
		// Marks the proximity checker active only when near the furnace and the inventory counter
		// reports at least one of five ids; the || chain stops at the first id found.
		if (isNonZero(this.proximityChecker.isNearFurnace() ? 1 : 0) && (!isZero(this.inventoryCounter.containsItem(FurnaceController.constants[0]) ? 1 : 0) || !isZero(this.inventoryCounter.containsItem(FurnaceController.constants[1]) ? 1 : 0) || !isZero(this.inventoryCounter.containsItem(FurnaceController.constants[2]) ? 1 : 0) || !isZero(this.inventoryCounter.containsItem(FurnaceController.constants[3]) ? 1 : 0) || isNonZero(this.inventoryCounter.containsItem(FurnaceController.constants[4]) ? 1 : 0))) {
			this.proximityChecker.setActive(FurnaceController.constants[5] != 0);
			"".length();
		}
		// Builds a fresh five-entry id array on each run, at positions 0 to 4, for hasVarbits.
		final int[] array = new int[FurnaceController.constants[6]];
		array[FurnaceController.constants[7]] = FurnaceController.constants[8];
		array[FurnaceController.constants[5]] = FurnaceController.constants[9];
		array[FurnaceController.constants[10]] = FurnaceController.constants[11];
		array[FurnaceController.constants[12]] = FurnaceController.constants[13];
		array[FurnaceController.constants[14]] = FurnaceController.constants[15];
		// Comes after the check above, so when both match in one run the checker ends inactive:
		// setActive(true) and then setActive(false).
		if (isNonZero(this.varbitCounter.hasVarbits(array) ? 1 : 0)) {
			this.proximityChecker.setActive(FurnaceController.constants[7] != 0);
			"".length();
		}
		// Wearing any of three equipment ids sets one maximum on coalBag and otherwise the other;
		// since it is set on every run, a change of equipment takes effect on the next call.
		if (isNonZero(Equipment.contains(FurnaceController.constants[16], FurnaceController.constants[17], FurnaceController.constants[18]) ? 1 : 0)) {
			this.coalBag.setMaxCount(FurnaceController.constants[19]);
			"".length();
			if ("  ".length() <= 0) {
				return;
			}
		}
		else {
			this.coalBag.setMaxCount(FurnaceController.constants[20]);
		}
		// All four conditions must hold: something is pending, the bank is open, and both
		// inventoryCounter and Inventory report the id.
		if (isPositive(this.coalBag.getPendingCount()) && isNonZero(Bank.isOpen() ? 1 : 0) && isNonZero(this.inventoryCounter.containsItem(FurnaceController.constants[21]) ? 1 : 0) && isNonZero(Inventory.contains(FurnaceController.constants[21]) ? 1 : 0)) {
			// Builds a one-element array holding 0 for updatePending; a pending count of 0, a
			// closed bank, or the id missing from either inventory source skips it.
			final int[] slots = new int[FurnaceController.constants[5]];
			slots[FurnaceController.constants[7]] = FurnaceController.constants[7];
			this.coalBag.updatePending(slots);
		}
		// Recorded after every check above, so within one run those checks never see this run's
		// snapshot or baselines.
		this.inventoryCounter.snapshotInventory();
		this.varbitCounter.cacheBaselines();
	}
}
