// Stand-in for the Bukkit server.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Has no equals, so ItemStack.equals compares metas by identity, unlike Bukkit.
 */
public class BookMeta {
	public String title, author;
	public List<String> lore;
	public final List<String> pages = new ArrayList<>();

	public void setTitle(String title) {
		this.title = title;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setLore(List<String> lore) {
		this.lore = lore;
	}

	public void addPage(String... pages) {
		this.pages.addAll(Arrays.asList(pages));
	}
}
