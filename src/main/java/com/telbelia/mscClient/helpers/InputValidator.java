/*
 * Validates and formats user text. Emails are checked with Android's email pattern and MAC
 * addresses with a loose and a strict regex. Display strings are shortened after trailing
 * whitespace is removed, using the private whitespace helpers, which only ellipsize calls.
 */
package com.telbelia.mscClient.helpers;

import android.util.Patterns;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputValidator
{
	public static boolean isValidEmail( EditText editText )
	{
		String target = editText.getText().toString().trim();
		Pattern pattern = Patterns.EMAIL_ADDRESS;
		Matcher matcher = pattern.matcher( target );
		return ( matcher.matches() );
	}

	/**
	 * Only space, tab, CR and LF count as whitespace here; other whitespace such as a non-breaking
	 * space does not.
	 */
	private static boolean endsWithWhitespace( String s )
	{
		if ( s.length() == 0 )
		{
			return false;
		}

		char c = s.charAt( s.length() - 1 );
		if ( c == ' ' )
		{
			return true;
		}
		else if ( c == '\t' )
		{
			return true;
		}
		else if ( c == '\r' )
		{
			return true;
		}
		else
		{
			return c == '\n';
		}
	}

	private static String trimTrailingWhitespace( String s )
	{
		while ( endsWithWhitespace( s ) )
		{
			s = s.substring( 0, s.length() - 1 );
		}
		return s;
	}

	/**
	 * Takes the input two characters at a time, puts colons between the pairs and uppercases the
	 * result, so "a1b2c3" gives "A1:B2:C3". An odd last character is dropped, because the loop
	 * needs two characters left, and the input is not checked for hex digits.
	 */
	public static String formatMacAddress( String mac )
	{
		StringBuilder sb = new StringBuilder();

		int i;

		for ( i = 0; i < mac.length() - 1; i += 2 )
		{
			sb.append( mac.substring( i, i + 2 ) );
			if ( i + 3 < mac.length() )
			{
				sb.append( ":" );
			}
		}

		return sb.toString().toUpperCase();
	}

	public static boolean isMacAddress( String s )
	{
		// Accepts six groups of one or two hex digits separated by ':' or '-'. Mixed separators
		// and single digits pass, so "1:2-3:4:5:6" matches.
		Pattern pattern = Pattern.compile( "^((\\p{XDigit}{1,2}([:-]|$)){6})$" );
		Matcher matcher = pattern.matcher( s );

		return matcher.matches();
	}

	public static boolean isStrictMacAddress( String s )
	{
		// Same as isMacAddress, except that each group must be exactly two hex digits.
		String regex = "^((\\p{XDigit}{2}([:-]|$)){6})$";

		CharSequence inputStr = s;


		try
		{
			Pattern pattern = Pattern.compile( regex );
			Matcher matcher = pattern.matcher( inputStr );
			if ( matcher.matches() )
			{
				// MAC check success
				return true;
			}
			else
			{
				// MAC check failed
				return false;
			}
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
		return false;
	}

	public static String ellipsize( String text, int max, String ellipsizeText )
	{
		if ( text == null )
		{
			return "";
		}

		// Trailing whitespace is removed before the length check, so trailing padding never causes
		// truncation.
		text = trimTrailingWhitespace( text );

		// Straight forward approach to ellipsizing a text
		if ( text.length() > max )
		{
			String ellipsized = text.substring( 0, max );
			int ellipsizedLength = ellipsized.length();
			ellipsized = trimTrailingWhitespace( ellipsized );

			// If the cut ended in whitespace, one space is kept before the suffix. For "hello
			// world" with max 6 and "...", the cut "hello " becomes "hello ...", so the result can
			// be longer than max by the suffix.
			if ( ellipsized.length() < ellipsizedLength )
			{
				ellipsized += " ";
			}
			ellipsized = ellipsized.concat( ellipsizeText );
			return ellipsized;
		}
		return text;
	}
}
