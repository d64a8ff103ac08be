package org.telegram.ui.tools.accounts;

public class AccountList {

	/**
	 * What AccountItemView shows of one account.
	 */
	public static class AccountInfo {
		public String displayName;
		public String alternateName;
		public String fallbackName;
		public boolean autoSyncEnabled;
	}
}
