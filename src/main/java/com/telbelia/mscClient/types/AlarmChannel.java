/*
 * Maps alarm channel choices to integer codes 0 to 3 and back. fromCode delegates to the nested
 * finder, which scans values in declaration order.
 */
package com.telbelia.mscClient.types;

public enum AlarmChannel {
	NOT_SET(0),
	FIRST(1),
	SECOND(2),
	BOTH(3);

	// --------------------------------------------------------- Variables
	private final int code;

	// ----------------------------------------------------- Constructors
	AlarmChannel(int code) {
		this.code = code;
	}

	// ----------------------------------------------------- Methods
	public static final AlarmChannel fromCode(int code) {
		return finder.find(code);
	}

	public static final AlarmChannelFinder finder = new AlarmChannelFinder();



	// ----------------------------------------------------- Getters and setters
	public final int getCode() {
		return code;
	}

	// ---------------------------------------------------------- finder class
	public static final class AlarmChannelFinder {
		private AlarmChannelFinder() {
		}

		public final AlarmChannel find(int value) {
			for (AlarmChannel item : AlarmChannel.values()) {
				if (item.getCode() == (value)) {
					return item;
				}
			}
			// Unknown codes such as 4 or -1 yield null rather than throwing, so callers must
			// handle a missing channel.
			return null;
		}

	}
}
