package app.bank.decision;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.minigames.SquireBlastFurnace;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;

@TaskDesc(name = "Equipping Gauntlets")
public class EquipGauntletsTask extends BaseTask<ItemInteractTask>
{
	private static int[] intConstants4;
	private static String[] stringConstants;

	@Inject
	public EquipGauntletsTask( SquireBlastFurnace plugin )
	{
		super(plugin, ItemInteractTask.class, name -> !(isZero(name.equals( CipherStrings.decodedString15) ? 1 : 0) && isZero(name.equals( CipherStrings.decodedString13) ? 1 : 0)
				&& isZero(name.equals( CipherStrings.decodedString18) ? 1 : 0) && isZero(name.equals( CipherStrings.decodedString19) ? 1 : 0)));
	}

	@Override
	public boolean execute( ItemInteractTask action, FurnaceController ctx )
	{
		final Item item = isNonZero(Bank.isOpen() ? 1 : 0) ? Bank.Inventory.getFirst( action.getItemIds() ) : Inventory.getFirst( action.getItemIds() );
		if ( isNull( item ) )
		{
			return EquipGauntletsTask.intConstants4[0] != 0;
		}

		item.interact(new String[]{EquipGauntletsTask.stringConstants[0], EquipGauntletsTask.stringConstants[1], EquipGauntletsTask.stringConstants[2]});
		return EquipGauntletsTask.intConstants4[0] != 0;
	}

	private static boolean isNonZero( int n )
	{
		return n != 0;
	}

	private static boolean isNull( Object object )
	{
		return object == null;
	}

	private static boolean isZero( int n )
	{
		return n == 0;
	}

	private static boolean isLessThan( int left, int right )
	{
		return left < right;
	}

	private static void initIntConstants4()
	{
		intConstants4 = new int[5];
		intConstants4[0] = (0x38 ^ 0x32) & ~(0xa5 ^ 0xaf);
		intConstants4[1] = "   ".length();
		intConstants4[2] = " ".length();
		intConstants4[3] = "  ".length();
		intConstants4[4] = (0x76 ^ 0x7E);
	}

	// Base64-decodes the input, then XORs it with the repeating key
	private static String decodeXor( String input, String password )
	{
		input = new String( Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		final StringBuilder sb = new StringBuilder();
		int keyIndex = EquipGauntletsTask.intConstants4[0];
		final char[] keyChars = password.toCharArray();
		final char[] inputChars = input.toCharArray();
		for ( int length = inputChars.length, i = EquipGauntletsTask.intConstants4[0]; isLessThan( i, length ); ++i, ++keyIndex, "".length() )
		{
			final char c = inputChars[i];
			sb.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
			"".length();
			if (-" ".length() >= (39 + 85 - 26 + 64 ^ 156 + 123 - 266 + 153))
			{
				return null;
			}
		}
		return String.valueOf(sb);
	}

	// DES-decrypts the Base64 input with a key derived from the digest of the password
	private static String decryptDes( String input, String password )
	{
		try
		{
			final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf( MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), EquipGauntletsTask.intConstants4[4]), "DES");
			final Cipher cipher = Cipher.getInstance("DES");
			cipher.init(EquipGauntletsTask.intConstants4[3], secretKeySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			return null;
		}
	}

	private static void initStringConstants()
	{
		stringConstants = new String[EquipGauntletsTask.intConstants4[1]];
		stringConstants[EquipGauntletsTask.intConstants4[0]] = decryptDes("", "");
		stringConstants[EquipGauntletsTask.intConstants4[2]] = decryptDes("", "");
		stringConstants[EquipGauntletsTask.intConstants4[3]] = decodeXor("", "");
	}

	static
	{
		initIntConstants4();
		initStringConstants();
	}
}
