/*
 * Maps input kinds SENSOR and BUTTON to codes 0 and 1 and back. The mapping back goes through a
 * nested finder that walks values linearly.
 */
package com.telbelia.mscClient.types;

public enum InputKind {
	SENSOR(0),
	BUTTON(1);

	// --------------------------------------------------------- Variables
	private final int code;
	
	// ----------------------------------------------------- Constructors

	private InputKind(int code) {
		this.code = code;
	}


	// ----------------------------------------------------- Methods
	public static final InputKind fromCode(int code) {
		return finder.find(code);
	}

	public static final InputKindFinder finder = new InputKindFinder();


	// ----------------------------------------------------- Getters and setters
	public final int getCode() {
		return code;
	}


	// ----------------------------------------------------- Static inner classes
	public static final class InputKindFinder {
		private InputKindFinder() {
		}

		public final InputKind find(int value) {
			for (InputKind item : InputKind.values()) {
				if (item.getCode() == (value)) {
					return item;
				}
			}
			// Any other code, for example 2, returns null instead of throwing.
			return null;
		}

	}


}
