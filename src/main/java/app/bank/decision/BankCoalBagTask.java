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

@TaskDesc(name = "Bank filling coal bag")
public class BankCoalBagTask extends BaseTask<ItemInteractTask>
{
	private static int[] intConstants2;
	private static String[] stringConstants;

	@Inject
	public BankCoalBagTask( SquireBlastFurnace plugin )
	{
		super(plugin, ItemInteractTask.class, name -> name.toLowerCase().contains(stringConstants[3]));
	}

	@Override
	public boolean execute( ItemInteractTask action, FurnaceController ctx )
	{
		Item item = Bank.Inventory.getFirst( action.getItemIds() );
		if ( isNull( item ) )
		{
			return intConstants2[0] != 0;
		}

		if ( isNonZero( item.hasAction( new String[]{ stringConstants[0] } ) ? 1 : 0 ) )
		{
			item.interact( stringConstants[1]);
			return intConstants2[0] != 0;
		}
		else
		{
			item.interact( stringConstants[2]);
			ctx.getCoalBag().refreshFromInventory();
		}

		return intConstants2[1] != 0;
	}

	private static boolean isNonZero( int n )
	{
		return n != 0;
	}

	private static boolean isNull( Object object )
	{
		return object == null;
	}

	private static void initIntConstants2()
	{
		intConstants2 = new int[6];
		intConstants2[0] = (0x48 ^ 0x47) & ~(0x16 ^ 0x19);
		intConstants2[1] = " ".length();
		intConstants2[2] = "  ".length();
		intConstants2[3] = "   ".length();
		intConstants2[4] = (0x16 ^ 0x12);
		intConstants2[5] = (109 + 113 - 175 + 91 ^ 57 + 35 - 60 + 98);
	}

	// Base64-decodes the input, then XORs it with the repeating key
	private static String decodeXor( String input, String password )
	{
		input = new String( Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		final StringBuilder sb = new StringBuilder();
		int keyIndex = BankCoalBagTask.intConstants2[0];
		final char[] keyChars = password.toCharArray();
		final char[] inputChars = input.toCharArray();
		for ( int length = inputChars.length, i = BankCoalBagTask.intConstants2[0]; isLessThan( i, length ); ++i, ++keyIndex, "".length() )
		{
			final char c = inputChars[i];
			sb.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
			"".length();
			if (-"   ".length() > 0)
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
			final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf( MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), BankCoalBagTask.intConstants2[5]), "DES");
			final Cipher cipher = Cipher.getInstance("DES");
			cipher.init(BankCoalBagTask.intConstants2[2], secretKeySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			return null;
		}
	}

	// Decrypts the Base64 input with the full digest of the password as key
	private static String decryptWithDigest( String input, String password )
	{
		try
		{
			final SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), "");
			final Cipher cipher = Cipher.getInstance("");
			cipher.init(BankCoalBagTask.intConstants2[2], key);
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
		stringConstants = new String[BankCoalBagTask.intConstants2[4]];
		stringConstants[BankCoalBagTask.intConstants2[0]] = decryptDes("", "");
		stringConstants[BankCoalBagTask.intConstants2[1]] = decodeXor("", "");
		stringConstants[BankCoalBagTask.intConstants2[2]] = decryptWithDigest("", "");
		stringConstants[BankCoalBagTask.intConstants2[3]] = decryptWithDigest("", "");
	}

	private static boolean isLessThan( int left, int right )
	{
		return left < right;
	}

	static
	{
		initIntConstants2();
		initStringConstants();
	}
}
