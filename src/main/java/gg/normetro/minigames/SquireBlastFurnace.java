package gg.normetro.minigames;

import com.google.inject.Provides;

import gg.normetro.client.plugins.SquirePlugin;
import gg.normetro.minigames.overlays.InstructionOverlay;
import gg.normetro.minigames.overlays.StatisticsOverlay;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import net.runelite.api.ChatMessageType;
import net.runelite.api.Client;
import net.runelite.api.GameObject;
import net.runelite.api.GameState;
import net.runelite.api.InventoryID;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.ChatMessage;
import net.runelite.api.events.GameObjectDespawned;
import net.runelite.api.events.GameObjectSpawned;
import net.runelite.api.events.GameStateChanged;
import net.runelite.api.events.GameTick;
import net.runelite.api.events.ItemContainerChanged;
import net.runelite.api.events.MenuOptionClicked;
import net.runelite.api.events.VarbitChanged;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.events.ConfigChanged;
import net.runelite.client.events.OverlayMenuClicked;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.items.Inventory;

import app.bank.decision.BankCoalBagTask;
import app.bank.decision.BankItemHighlightOverlay;
import app.bank.decision.DefaultStepTask;
import app.bank.decision.CipherStrings;
import app.bank.decision.EquipGauntletsTask;
import app.bank.decision.FurnaceBarManager;
import app.bank.decision.FurnaceController;
import app.bank.decision.FurnaceProfitTracker;
import app.bank.decision.InventoryCountOverlay;
import app.bank.decision.InventoryItemOverlay;
import app.bank.decision.ObjectCache;
import app.bank.decision.ObjectClickboxOverlay;
import app.bank.decision.TileOutlineOverlay;
import app.bank.decision.TurnRunOnTask;
import app.bank.decision.WidgetHighlightOverlay;

@PluginDescriptor(
        name = "Squire Blast Furnace",
        description = "Automatically does blast furnace",
        enabledByDefault = false
)
public class SquireBlastFurnace extends SquirePlugin {
	@Inject
	private OverlayManager overlayManager;
	@Inject
	private BankItemHighlightOverlay bankItemHighlightOverlay;
	@Inject
	private ObjectClickboxOverlay objectClickboxOverlay;
	@Inject
	private FurnaceProfitTracker statisticsTracker;
	@Inject
	private SquireBlastFurnaceConfig config;
	@Inject
	private FurnaceBarManager barManager;
	@Inject
	private FurnaceController controller;
	@Inject
	private InventoryItemOverlay inventoryItemOverlay;
	@Inject
	private StatisticsOverlay statisticsOverlay;
	private static final Pattern unlockPattern = Pattern
			.compile(CipherStrings.decodedString33);
	public static final int furnaceObjectId;
	private static final Pattern resetPattern = Pattern
			.compile(CipherStrings.decodedString34);
	@Inject
	private WidgetHighlightOverlay widgetHighlightOverlay;
	public static final int bankObjectId;
	@Inject
	private Client client;
	@Inject
	private InventoryCountOverlay inventoryCountOverlay;
	@Inject
	private InstructionOverlay instructionOverlay;
	@Inject
	private ObjectCache objectCache;
	public static final int conveyorObjectId;
	@Inject
	private TileOutlineOverlay tileOutlineOverlay;
	private static String[] strings;
	private static int[] constants;
	public static final WorldPoint furnaceLocation;

	static {
		initConstants();
		initStrings();
		furnaceObjectId = SquireBlastFurnace.constants[7];
		bankObjectId = SquireBlastFurnace.constants[9];
		conveyorObjectId = SquireBlastFurnace.constants[8];
		furnaceLocation = new WorldPoint(SquireBlastFurnace.constants[10],
				SquireBlastFurnace.constants[11], SquireBlastFurnace.constants[0]);
	}

	private static void initStrings() {
		SquireBlastFurnace.strings = new String[SquireBlastFurnace.constants[1]];
		SquireBlastFurnace.strings[SquireBlastFurnace.constants[0]] = decryptDesDefault(
				"", "");
		SquireBlastFurnace.strings[SquireBlastFurnace.constants[2]] = xorDecode(
				"", "");
		SquireBlastFurnace.strings[SquireBlastFurnace.constants[3]] = decryptDes("",
				"");
		SquireBlastFurnace.strings[SquireBlastFurnace.constants[4]] = xorDecode(
				"", "");
	}

	@Override
	protected void onStop() {
		statisticsTracker.reset();
		barManager.reset();
		getController().reset();
		overlayManager.remove(statisticsOverlay);
		overlayManager.remove(instructionOverlay);
		overlayManager.remove(bankItemHighlightOverlay);
		overlayManager.remove(objectClickboxOverlay);
		overlayManager.remove(inventoryItemOverlay);
		overlayManager.remove(widgetHighlightOverlay);
		overlayManager.remove(inventoryCountOverlay);
		overlayManager.remove(tileOutlineOverlay);
	}

	@Subscribe
	public void onItemContainerChanged(final ItemContainerChanged e) {
		if (e.getContainerId() == InventoryID.INVENTORY
				.getId()) {
			barManager.updateStrategy();
			controller.run();
		}
		barManager.resolveSelection();
	}

	@Subscribe
	public void onGameStateChanged(final GameStateChanged e) {
		if (e.getGameState() != GameState.LOGGED_IN) {
			barManager.reset();
			statisticsTracker.reset();
		}
	}

	@Subscribe
	public void onChatMessage(final ChatMessage e) {
		if (e.getType() != ChatMessageType.GAMEMESSAGE
				&& e.getType() != ChatMessageType.SPAM) {
			return;
		}
		String contents = e.getMessage();
		int before = (controller.getCoalBag()
				.getMaxCount() == SquireBlastFurnace.constants[5]) ? SquireBlastFurnace.constants[3]
						: SquireBlastFurnace.constants[4];
		Matcher reset = resetPattern.matcher(contents);
		Matcher unlock = unlockPattern.matcher(contents);
		if (reset.matches()) {
			controller.getCoalBag()
					.updateFromFreeSlots();
		} else if (unlock.matches()) {
			controller.getCoalBag()
					.refreshFromInventory();
		}
		if (contents.equals(SquireBlastFurnace.strings[SquireBlastFurnace.constants[2]])) {
			if (Inventory.contains(new int[]{SquireBlastFurnace.constants[6]})) {
				// an empty array clears the pending values
				controller.getCoalBag()
						.updatePending(new int[SquireBlastFurnace.constants[0]]);
			} else {
				controller.getCoalBag()
						.updatePending(new int[]{SquireBlastFurnace.constants[2]});
			}
		}
		if (before == controller
				.getCoalBag().getPendingCount()) {
			controller.getCoalBag()
					.updatePending(new int[]{SquireBlastFurnace.constants[0]});
			if (controller
					.getCoalBag().getCurrentCount() > SquireBlastFurnace.constants[2]) {
				controller.getCoalBag()
						.clampCount(SquireBlastFurnace.constants[0]);
			}
		}
		barManager.resolveSelection();
	}

	@Subscribe
	public void onConfigChanged(ConfigChanged e) {
		if (!e.getGroup().equals(SquireBlastFurnace.strings[SquireBlastFurnace.constants[0]])) {
			return;
		}
		barManager.reset();
		getController().reset();
		barManager.updateStrategy();
	}

	@Override
	protected void onStart() {
		overlayManager.add(statisticsOverlay);
		overlayManager.add(instructionOverlay);
		overlayManager.add(bankItemHighlightOverlay);
		overlayManager.add(objectClickboxOverlay);
		overlayManager.add(inventoryItemOverlay);
		overlayManager.add(widgetHighlightOverlay);
		overlayManager.add(inventoryCountOverlay);
		overlayManager.add(tileOutlineOverlay);
	}

	@Provides
	SquireBlastFurnaceConfig provideConfig(
			ConfigManager configManager) {
		return configManager.getConfig(
				SquireBlastFurnaceConfig.class);
	}

	public FurnaceBarManager getBarManager() {
		return barManager;
	}

	@Subscribe
	public void onOverlayMenuClicked(
			OverlayMenuClicked overlayMenuClicked) {
		if (overlayMenuClicked.getOverlay() == instructionOverlay
				&& overlayMenuClicked.getEntry().getOption()
						.equals(SquireBlastFurnace.strings[SquireBlastFurnace.constants[3]])) {
			barManager.reset();
		}
		if (overlayMenuClicked.getOverlay() == statisticsOverlay
				&& overlayMenuClicked.getEntry().getOption()
						.equals(SquireBlastFurnace.strings[SquireBlastFurnace.constants[4]])) {
			statisticsTracker.reset();
		}
	}

	@Subscribe
	public void onVarbitChanged(VarbitChanged varbitChanged) {
		statisticsTracker.scanItems();
		controller.run();
		barManager.resolveSelection();
	}

	@Subscribe
	public void onGameTick(GameTick e) {
		if (client.getGameState() != GameState.LOGGED_IN) {
			return;
		}
		getController().run();
	}

	@Subscribe
	public void onGameObjectDespawned(
			GameObjectDespawned gameObjectDespawned) {
		switch (gameObjectDespawned.getGameObject().getId()) {
			case 9092: {
			}
			case 9100: {
				barManager.reset();
				statisticsTracker.reset();
			}
			default: {

			}
		}
	}

	@Subscribe
	public void onGameObjectSpawned(
			final GameObjectSpawned gameObjectSpawned) {
		GameObject gameObject;
		gameObject = gameObjectSpawned.getGameObject();
		switch (gameObjectSpawned.getGameObject().getId()) {
			case 9092: {
			}
			case 9100: {
				objectCache.add(gameObject);
				break;
			}
			case 26707: {
				this.objectCache.add(gameObject);
			}
			default: {
				return;
			}
		}
	}

	@Subscribe
	public void onMenuOptionClicked(
			MenuOptionClicked menuOptionClicked) {
		if (menuOptionClicked.getMenuOption().equals(
				CipherStrings.decodedString35)) {
			this.controller.getCoalBag().refreshFromInventory();
		}
		if (menuOptionClicked.getMenuOption().equals(
				CipherStrings.decodedString36)) {
			this.controller.getCoalBag().updateFromFreeSlots();
		}
		if (menuOptionClicked.getMenuOption().equals(
				CipherStrings.decodedString37)) {
			this.statisticsTracker.countBars();
		}
		this.barManager.resolveSelection();
	}

	public FurnaceController getController() {
		return controller;
	}

	protected Class<?>[] tasks() {
		return new Class<?>[]{BankCoalBagTask.class,
				EquipGauntletsTask.class, DefaultStepTask.class,
				TurnRunOnTask.class};
	}

	// Base64-decodes the message and decrypts it with DES, keyed by a digest of the key string.
	private static String decryptDes(final String em, final String ek) {
		try {
			final SecretKeySpec spec = new SecretKeySpec(Arrays.copyOf(
					MessageDigest.getInstance("").digest(ek.getBytes(StandardCharsets.UTF_8)),
					SquireBlastFurnace.constants[12]), "DES");
			final Cipher cipher = Cipher.getInstance("DES");
			cipher.init(SquireBlastFurnace.constants[3], spec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(em.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception f) {
			f.printStackTrace();
			return null;
		}
	}

	private static String decryptDesDefault(final String em, final String ek) {
		try {
			final SecretKeySpec spec = new SecretKeySpec(
					MessageDigest.getInstance("").digest(ek.getBytes(StandardCharsets.UTF_8)), "");
			final Cipher cipher = Cipher.getInstance("");
			cipher.init(SquireBlastFurnace.constants[3], spec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(em.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception f) {
			f.printStackTrace();
			return null;
		}
	}

	// Base64-decodes the message and XORs it with the repeating key.
	private static String xorDecode(String em, final String ek) {
		em = new String(Base64.getDecoder().decode(em.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		final StringBuilder out = new StringBuilder();
		final char[] c = ek.toCharArray();
		int i = SquireBlastFurnace.constants[0];
		final char[] array;
		int b = (array = em.toCharArray()).length, j = SquireBlastFurnace.constants[0];
		while (j < b) {
			final char s = array[j];
			out.append((char) (s ^ c[i % c.length]));
            i++;
            j++;
		}
		return String.valueOf(out);
	}

	private static void initConstants() {
		SquireBlastFurnace.constants = new int[13];
		SquireBlastFurnace.constants[0] = (0x97 ^ 0x92) & ~(0x35 ^ 0x30);
		SquireBlastFurnace.constants[1] = 0x22 ^ 0x26;
		SquireBlastFurnace.constants[2] = " ".length();
		SquireBlastFurnace.constants[3] = "  ".length();
		SquireBlastFurnace.constants[4] = "   ".length();
		SquireBlastFurnace.constants[5] = 2 + 118 - 0 + 24 ^ 42 + 42 - 34 + 89;
		SquireBlastFurnace.constants[6] = -(~0xa44 & 0x3e7f) & (~0x4000 & 0x75ff);
		SquireBlastFurnace.constants[7] = -(~0x2c30 & 0x3f3d) & (~0x4a0 & 0x7fff);
		SquireBlastFurnace.constants[8] = -(~0x1049 & 0x1c7b) & (~0x1048 & 0x3ffd);
		SquireBlastFurnace.constants[9] = -(~0x3380 & 0x7ff3) & (~1 & 0x6fff);
		SquireBlastFurnace.constants[10] = ~0x106b & 0x17ff;
		SquireBlastFurnace.constants[11] = ~0x10 & 0x1372;
		SquireBlastFurnace.constants[12] = 0x1a ^ 0x60 ^ (0x23 ^ 0x51);
	}
}
