package unnamed;

import java.io.File;

import javax.swing.tree.DefaultMutableTreeNode;

public final class TreeBuilder {
    private AppContext context;

    //constructor
    public TreeBuilder(File file, DefaultMutableTreeNode root, AppContext context) {
        this.context = context;
        try {
            buildNodes(new TokenReader(file), root, context != null ? StringDecoder.decode("") : StringDecoder.decode(""));
        } catch (Exception ex) {
            Log2.logThrowable(ex);
        }
    }


    //method
    public final Command getSettings() {
        return context != null ? context.getCommand() : ConfigStore.getDefault();
    }

    private void buildNodes(TokenReader reader, DefaultMutableTreeNode parent, String path) throws DetailedException {
        String name;
        name = reader.getName();
        for (reader.next(); reader.isInside(name); reader.next()) {
            if (reader.isTag(StringDecoder.decode(""))) {
                DefaultMutableTreeNode child;
                child = new DefaultMutableTreeNode(Messages.getText(reader.getAttribute(StringDecoder.decode(""))));
                buildNodes(reader, child, path + "." + reader.getAttribute(StringDecoder.decode("")));
                parent.add(child);
            } else if ((reader.isTag(StringDecoder.decode("")) || reader.isTag(StringDecoder.decode("")) || reader.isTag(StringDecoder.decode("")))) {
                if (LazyDocumentNode.passesFilter(reader, context)) {
                    PreferencePage group;
                    group = new PreferencePage(TreeBuilder.this, reader, context, path);
                    parent.add(new DefaultMutableTreeNode(group));
                }
            } else if (reader.isTag(StringDecoder.decode(""))) {
                if (!LazyDocumentNode.passesFilter(reader, context)) continue;
                ValueNode  node;
                    node= new ValueNode(reader);
                parent.add(new DefaultMutableTreeNode(node));
            }
        }
    }
}
