/*
 * Builds and refreshes a tree model of a project's cache entries. rebuildModel clears two groups
 * of root children, adds grouping nodes for the current Mode and nodes for shown plugin services,
 * then places each included entry as a GuardedItem under the node it belongs to. Nodes are found
 * by a decoded prefix plus an id among the root's direct children. Most steps check
 * project.isActive() and stop early when it is false. compareNodes orders GuardedItem pairs
 * through ItemSortUtil and all other pairs by case-insensitive label.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BaseController extends AbstractTreeController {
	protected Session2 project;

	public BaseController(Session2 project) {
		this.project = project;
	}

	public final Session2 getProject() {
		return project;
	}

	@Override
	public final int compareNodes(TreeNode a1, TreeNode b1) {
		// An inactive project returns -1 for any pair, whatever the nodes are.
		if (!project.isActive()) {
			return -1;
		}
		if (a1 instanceof GuardedItem && b1 instanceof GuardedItem) {
			CacheEntry a2 = ((GuardedItem) a1).getTarget();
			CacheEntry b2 = ((GuardedItem) b1).getTarget();
			return ItemSortUtil.compareItems(project, a2, b2);
		} else if (a1 instanceof GuardedItem || b1 instanceof GuardedItem) {
			AppLog.print(StringDecoder.decode("") + a1 + StringDecoder.decode("") + b1);
		}
		return CaseInsensitiveComparator.INSTANCE.compare(a1.getLabel(), b1.getLabel());
	}

	@Override
	public final void rebuildModel() {
		if (!project.isActive()) {
			Log.info(StringDecoder.decode("") + project);
			return;
		}
		// Any Throwable during the rebuild is logged, not propagated, so a failure part way can
		// leave the tree partly rebuilt.
		try {
			rootNode.removeChildrenWithPrefix(StringDecoder.decode(""));
			rootNode.removeChildrenWithPrefix(StringDecoder.decode(""));
			AppGlobals.treeLogger.log(StringDecoder.decode(""));
			// Grouping nodes must exist before dispatchToTargets runs, because findTarget looks
			// them up among the root's children.
			addViewEntries();
			AppGlobals.treeLogger.log(StringDecoder.decode(""));
			dispatchToTargets();
			AppGlobals.treeLogger.log(StringDecoder.decode(""));
		} catch (Throwable t) {
			Log2.logError(StringDecoder.decode(""), t);
		}
	}

	/**
	 * Add view-related entries to the tree model.
	 *
	 */
	private void addViewEntries() {
		AppGlobals.treeLogger.log(StringDecoder.decode(""));
		Mode mode = Mode.of(project);
		// BY_SITE adds one node per visible folder, BY_SITE_AND_MARK adds those plus one extra
		// node, BY_MARK adds two fixed nodes, and FLAT adds none here.
		if (mode == Mode.BY_SITE || mode == Mode.BY_SITE_AND_MARK) {
			for (NamedItem2 site : project.getFolders()) {
				if (site.isVisible()) {
					rootNode.addChild(new ResourceNode(project, site));
				}
			}
			if (mode == Mode.BY_SITE_AND_MARK) {
				rootNode.addChild(new ResourceNode(project, StringDecoder.decode("")));
			}
		} else if (mode == Mode.BY_MARK) {
			rootNode.addChild(new ResourceNode(project, StringDecoder.decode("")));
			rootNode.addChild(new ResourceNode(project, StringDecoder.decode("")));
		}

		syncPluginEntries();
	}

	public final void refreshKeepingSelection() {
		// Saves the expanded ids first so the plugin nodes can be re-synced without losing the
		// expansion state.
		String callPath = rootNode.getExpandedIds();
		syncPluginEntries();
		rootNode.setExpandedIds(callPath);
	}

	/**
	 * Add/remove the node representing plugin entries, based on viewOptions.
	 *
	 */
	private void syncPluginEntries() {
		AppGlobals.treeLogger.log(StringDecoder.decode(""));
		// Loops over an array copy of the map's values, not the live collection.
		for (ServiceDefinition service : (ServiceDefinition[]) ServiceDefinition.map.values().toArray(new ServiceDefinition[0])) {
			AppGlobals.treeLogger.log(StringDecoder.decode("") + service);
			// The hasChildId check keeps adding idempotent: an already present service node is not
			// duplicated, and hidden services have their prefixed nodes removed.
			if (project.getSettings().shows(service)) {
				if (!rootNode.hasChildId(StringDecoder.decode("") + service.getName())) {
					rootNode.addChild(new ServiceNode(project, service));
				}
			} else if (rootNode.hasChildId(StringDecoder.decode("") + service.getName())) {
				rootNode.removeChildrenWithPrefix(StringDecoder.decode("") + service.getName());
			}
			AppGlobals.treeLogger.log(StringDecoder.decode("") + service);
		}
		AppGlobals.treeLogger.log(StringDecoder.decode(""));
	}

	/**
	 * Place cache entries under their site/folder nodes for the current view mode.
	 */
	private void dispatchToTargets() {
		Mode lc = Mode.of(project);
		if (rootNode == null) {
			statusLogger.warn(StringDecoder.decode("") + project.getProfileName() + StringDecoder.decode("") + project.getConnectionName());
			return;
		}

		// site node -> list of GuardedItem
		Map buckets = new HashMap();

		// Excluded entries are skipped; a null root or an inactive project ends the method
		// mid-loop, so nothing gathered so far is added.
		for (CacheEntry entry : project.getChannelStore().getEntries()) {
			if (!entry.isIncluded()) {
				continue;
			}
			if (rootNode == null) {
				statusLogger.warn(StringDecoder.decode("") + project.getProfileName() + StringDecoder.decode("") + project.getConnectionName());
				return;
			}
			if (!project.isActive()) {
				return;
			}
			ItemSource target = null; // the site node that this item should go in
			if (lc == Mode.FLAT) {
				target = rootNode;
			} else if (lc == Mode.BY_SITE_AND_MARK && entry.isMarked()) {
				// In BY_SITE_AND_MARK a marked entry goes only to the marked node, never to its
				// site nodes.
				target = findTarget(StringDecoder.decode(""));
			} else if (lc == Mode.BY_MARK) {
				target = findTarget(entry.isMarked() ? StringDecoder.decode("") : StringDecoder.decode(""));
			} else if (lc == Mode.BY_SITE || lc == Mode.BY_SITE_AND_MARK) {
				// Example: an entry with no site ids goes under the root; one whose two sites both
				// have nodes gets two GuardedItems, one in each site bucket.
				if (entry.getSiteIds().size() == 0) {
					target = rootNode;
				} else {
					for (NamedItem2 site : entry.getSites()) {
						target = resolveTarget(site);
						if (target != null) {
							if (!buckets.containsKey(target)) {
								buckets.put(target, new ArrayList());
							}
							((List) buckets.get(target)).add(new GuardedItem(project, entry));
						}
					}
					// Reset so the shared add below does not insert this entry a second time.
					target = null;
				}
			}
			// A null target, such as a site with no node, drops the entry silently.
			if (target != null) {
				if (!buckets.containsKey(target)) {
					buckets.put(target, new ArrayList());
				}
				((List) buckets.get(target)).add(new GuardedItem(project, entry));
			}
		}
		// buckets contains a list of nodes that need new children
		for (Iterator i = buckets.keySet().iterator(); i.hasNext(); ) {
			// If the project goes inactive here, the remaining buckets are never attached.
			if (!project.isActive()) {
				return;
			}
			ItemSource node = (ItemSource) i.next();
			node.addChildren((ItemSource[]) ((List) buckets.get(node)).toArray(new ItemSource[0]));
		}
	}

	/**
	 * Rejects a null site with NullPointerException; otherwise looks the node up by the site's
	 * identifier and may return null.
	 */
	public final ItemSource resolveTarget(NamedItem2 site) {
		if (site == null) {
			throw new NullPointerException(StringDecoder.decode(""));
		}
		return findTarget(site.getIdentifier()); // may be null
	}

	/**
	 * Looks only at direct children of the root, by the decoded prefix plus id; a null root is
	 * logged and yields null.
	 */
	public final ItemSource findTarget(String id) {
		if (rootNode == null) {
			statusLogger.warn(StringDecoder.decode("") + project.getProfileName() + StringDecoder.decode("") + project.getConnectionName());
			return null;
		}
		return rootNode.getChildById(StringDecoder.decode("") + id);
	}
}
