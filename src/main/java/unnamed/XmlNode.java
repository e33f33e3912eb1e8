package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import lombok.SneakyThrows;

/**
 * A generic XML element node holding a name, optional text value, string
 * attributes, and an ordered list of child nodes.
 *
 * <p>Instances are constructed with a tag name and populated through
 * fluent setters; {@link #toString(StringBuffer)}, {@link #renderXml(boolean, int)}
 * and {@link #writeElement(Writer, int, boolean)} serialize the tree, and
 * {@link #appendToFile(File)} / {@link #saveToFile(File)} persist it to disk.</p>
 */
public class XmlNode
{
	private String name;
	private String text;

	private Hashtable attributes;
	private List children;

	static {
		SimpleDateFormat fmt0 =
			new SimpleDateFormat(
				StringDecoder.decode(""),
				Locale.US);
	}

	/**
	 * Protected no-arg constructor for use by subclasses that manage their
	 * own initialization.
	 */
	protected XmlNode()
	{
	}


	/**
	 * Creates a node with the given tag name.
	 *
	 * @param name The tag name of this element.
	 */
	public XmlNode(String name)
	{
		this.name=name;
	}



	/**
	 * Creates a node with the given tag name and adds an attribute
	 * containing the string form of the given URL.
	 *
	 * @param name The tag name of this element.
	 * @param baseUrl The URL whose string representation becomes the attribute value.
	 */
	public XmlNode(String name, BaseUrl baseUrl)
	{
		this.name=name;
		setContentFrom(baseUrl);
	}


	private void setContentFrom(BaseUrl baseUrl)
	{
		setAttribute(StringDecoder.decode(""), baseUrl.toString());
	}


	/**
	 * Creates a child node with the given tag name, adds it to this node's
	 * children list, and returns it.
	 *
	 * @param childName The tag name of the new child.
	 * @return The newly created child node.
	 */
	public final XmlNode createChild(String childName)
	{
		XmlNode node=new XmlNode(childName);
		addChild(node);
		return node;
	}



	/**
	 * Creates a child node whose attribute is derived from the given
	 * URL, adds it to this node's children list, and returns it.
	 *
	 * @param childName The tag name of the new child.
	 * @param baseUrl The URL whose string form becomes the child's attribute value.
	 * @return The newly created child node.
	 */
	public final XmlNode createChildFrom(String childName, BaseUrl baseUrl)
	{
		XmlNode node=new XmlNode(childName, baseUrl);
		addChild(node);
		return node;
	}



	/**
	 * Sets an integer-valued attribute.
	 *
	 * @param name The attribute name.
	 * @param value The integer value.
	 * @return This node, for chaining.
	 */
	public final XmlNode setIntAttribute(String name, int value ) {

		return setAttribute(name, String.valueOf(value));
	}


	/**
	 * Sets a long-valued attribute.
	 *
	 * @param name The attribute name.
	 * @param value The long value.
	 * @return This node, for chaining.
	 */
	public final XmlNode setLongAttribute(String name, long value ) {

		return setAttribute(name, String.valueOf(value));
	}


	/**
	 * Sets a boolean-valued attribute.
	 *
	 * @param name The attribute name.
	 * @param value The boolean value.
	 * @return This node, for chaining.
	 */
	public final XmlNode setBooleanAttribute(String name, boolean value ) {

		return setAttribute(name, String.valueOf(value));
	}


	/**
	 * Sets an attribute value encoded with {@link Base64Codec#encode(String)}.
	 *
	 * @param name The attribute name.
	 * @param value The raw string to encode before storing.
	 * @return This node, for chaining.
	 */
	public final XmlNode setEncodedAttribute(String name, String value ) {

		return setAttribute(name, Base64Codec.encode(value));
	}


	/**
	 * Sets a string attribute directly. Null values are silently ignored.
	 *
	 * @param name The attribute name.
	 * @param value The attribute value.
	 * @return This node, for chaining.
	 */
	public final XmlNode setAttribute(String name, String value ) {

		if (value != null) {
			ensureAttributes();
			attributes.put(name, value);
		}

		return this;
	}

	public final XmlNode putAttribute(String name, int value)
	{
		return setIntAttribute(name, value);
	}


	/* --- Internal methods --- */

	/* - Attributes - */

	private void ensureAttributes()
	{
		if (attributes == null)
			attributes = new Hashtable();
	}



	/* --- Public methods --- */

	/* - Memory Release - */

	/**
	 * Recursively releases all internal data structures, attributes, children, and references.
	 * After calling this method the internal structures are null.
	 */
	public final void dispose()
	{
		if (attributes != null) {
			attributes.clear();
			attributes=null;
		}
		if (children != null) {
			Iterator iterator = children.iterator();
			while (iterator.hasNext()) {
				((XmlNode)iterator.next()).dispose();
			}
			children.clear();
			children=null;
		}
		name=null;
		text=null;
	}


	/* - Children - */

	/**
	 * Returns true if this node has one or more children.
	 * @return Indicates whether this node has children.
	 */
	public final boolean hasChildren()
	{
		if (children == null || children.isEmpty())
			return false;
		else
			return true;
	}


	/**
	 * Returns the number of children of this node.
	 * @return The number of children.
	 */
	public final int getChildCount()
	{
		if (children == null)
			return 0;
		else
			return children.size();
	}



	/* - Properties - */

	/**
	 * Returns the name of this node.
	 */
	public final String getName() {

		return name;
	}


	/**
	 * Adds a new node to this element's sub-elements.
	 */
	public final XmlNode addChild(XmlNode newChild) {

		if (children == null)
			children = new ArrayList();

		children.add(newChild);

		return this;
	}

	public final XmlNode appendChild(XmlNode newChild)
	{
		return addChild(newChild);
	}



	public final void setText(String text)
	{
		this.text=text;
	}

	public final void setBooleanText(boolean text)
	{
		setText(String.valueOf(text));
	}

	public final void setLongText(long text)
	{
		setText(String.valueOf(text));
	}

	/** Creates a child node with the given tag name and returns it */
	public final XmlNode addChild(String childName)
	{
		return createChild(childName);
	}

	public final void setBoolean(boolean value)
	{
		setBooleanText(value);
	}

	public final void setLong(long value)
	{
		setLongText(value);
	}



	/*--- Overridden Object methods --- */

	/**
	 * Returns the string representation of this node and all its children.
	 * @return A string representation of this node.
	 */
	 @Override
	 public String toString()
	 {
		StringBuffer b=new StringBuffer();
		toString(b);
		return b.toString();
	 }



	/* --- Generator methods --- */

	/**
	 * Returns the serialized XML representation of this node and all its children as a string.
	 * The output includes leading tab indentation for readability.
	 *
	 * @return The XML string representation of this node tree.
	 */
	public final String toXmlString()
	{
		return toXmlString(true);
	}



	/**
	 * Returns the serialized XML representation of this node and all its children as a string.
	 * The output can be optionally formatted with tab indentation for readability.
	 *
	 * @param withTabs Whether to include tab indentation for readability.
	 * @return The XML string representation of this node tree.
	 */
	public final String toXmlString(boolean withTabs)
	{
		return renderXml(withTabs, 0);
	}


	/**
	 * Generates the XML string for this node and all its children with the specified formatting options.
	 *
	 * @param formatted Whether to apply indentation and line breaks.
	 * @param indentLevel The starting indentation level.
	 * @return The XML string, or null if an I/O error occurs.
	 */
	public final String renderXml(boolean formatted, int indentLevel)
	{
		try {
			Writer w=new StringWriter();
			writeElement(w, indentLevel, formatted);
			return w.toString();
		}
		catch (IOException e) {
			Log.warning(StringDecoder.decode(""));
			return null;
		}
	}


	private void writeXml(Writer w) throws IOException
	{
		writeElement(w, 0, true);
	}


	private void writeElement(Writer w, int depth, boolean withTabs) throws IOException
	{
		for (int t=0; t<depth; t++)
			w.append("\t");

		w.append('<');

		/* Append name */

		w.append(name);

		/* Append attributes */

		if (attributes != null) {
			Iterator e=attributes.keySet().iterator();
			while (e.hasNext()) {
				String k=(String)e.next();

				w.append(' ');
				w.append(k);
				w.append('=');

				w.append('"');
				w.append(escapeAttributeValue((String)attributes.get(k)));
				w.append('"');
			}
		}

		if (children != null || (text != null && text.length() > 0)) {
			w.append(">");

			/* Process children, if any */

		    if (children != null) {
				w.append("\n");

				Iterator children_iterator=children.iterator();
				while (children_iterator.hasNext()) {
					((XmlNode)children_iterator.next()).writeElement(w, depth + 1, withTabs);

				}
		    }
			if (text != null) {
				if (withTabs) {
					w.append("\n");
					for (int t=0; t<depth + 1; t++)
						w.append("\t");
				}
				w.append(escapeXml(text));
				if (withTabs) {
					w.append("\n");
					for (int t=0; t<depth; t++)
						w.append("\t");
				}
			}
			else {
				for (int t=0; t<depth; t++)
					w.append("\t");
			}

			w.append(StringDecoder.decode(""));

			/* Append name */

			w.append(name);

			/* Close Node */

			w.append(">");
	    }
	    else {
			/* Node has neither children nor contents, so close it as an empty node */

			w.append(StringDecoder.decode(""));
			return;
	    }

	    if (depth != 0) {
	    	w.append("\n");
	    }
	}



	public static String escapeAttributeValue(String value)
	{
		return StringUtil.replace(escapeXml(value), "\n", StringDecoder.decode(""));
	}



	public static String escapeXml(String str)
	{
		if (str != null) {
			while (str.endsWith("\n") || str.endsWith("\r"))
				str=str.substring(0, str.length() - 1);

			if (!str.contains("&") && !str.contains("<") && !str.contains(">") && !str.contains("\"") && !str.contains("\'"))
	    		return str;
			else {
				str=StringUtil.replace(str, "&", StringDecoder.decode(""));
				str=StringUtil.replace(str, "<", StringDecoder.decode(""));
				str=StringUtil.replace(str, ">", StringDecoder.decode(""));
				str=StringUtil.replace(str, "\"", StringDecoder.decode(""));
				str=StringUtil.replace(str, "\'", StringDecoder.decode(""));
			}
		}
		return str;
	}



	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof XmlNode))
			return false;
		else {
			XmlNode n=(XmlNode)obj;

			/* Tag name */

			if (!StringUtil.equalsNullSafe(n.name, name))
				return false;

			/* Text */

			if (!StringUtil.equalsNullSafe(n.text, text))
				return false;

			/* Attributes */

			if (attributes != null || n.attributes != null) {
				if (attributes == null || n.attributes == null)
					return false;

				if (attributes.size() != n.attributes.size())
					return false;

				/* Compare key-value pairs */

				Iterator kvi=attributes.keySet().iterator();
				while (kvi.hasNext()) {
					String k=(String)kvi.next();
					if (!StringUtil.equalsNullSafe((String)attributes.get(k), (String)n.attributes.get(k)))
						return false;
				}
			}

			/* Children */

			if (children != null || n.children != null) {
				if (children == null || n.children == null)
					return false;

				if (children.size() != n.children.size())
					return false;

				/*	Compare elements of both lists	*/

				List test=new ArrayList(children);
				test.removeAll(n.children);
				if (!test.isEmpty()) {
					return false;
				}
			}

			return true;
		}
	}



	protected final void toString(StringBuffer b)
	{
		/* Append name */

		b.append("<");
		b.append(name);

		/* Append attributes */

		if (attributes != null) {
		    Iterator i=attributes.keySet().iterator();
			while (i.hasNext()) {
				String k=(String)i.next();

				/* Keys */

				b.append(" ");
				b.append(k);
				b.append("=");

				/* Values */

				b.append("\"");
				b.append(escapeAttributeValue((String)attributes.get(k)));
				b.append("\"");
			}
		}

		if (children != null || text != null) {

			b.append(">");

			/* Children */

			if (children != null) {
				Iterator i=children.iterator();
				while (i.hasNext()) {
					((XmlNode)i.next()).toString(b);
				}
			}

			/* Text */

			if (text != null) {
				b.append(escapeXml(text));
			}

			/* End name */

			b.append(StringDecoder.decode(""));
			b.append(name);

			/* End node */

			b.append(">");
		}
		else {
			/* Close as an empty node */

			b.append(StringDecoder.decode(""));
		}
	}



	public final void appendToFile(File file)
	{
		try {
			Writer fpw=FileUtils2.openEncodedPrintWriter(file, true, false);
			writeXml(fpw);
			fpw.close();
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}



	@SneakyThrows
	public final void saveToFile(File file)
	{
		try {
			FileUtils2.writeText(file, toXmlString());
		}
		catch (Exception theException) {
			Exception exception=theException;
			throw exception;
		}
	}
}
